package com.evsaria.core.di

import com.evsaria.core.util.CoreServices
import com.evsaria.core.util.NetworkUtil
import com.evsaria.core.util.SharedPreferencesUtil
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

val preferenceModule = module {
    single<SharedPreferencesUtil> { SharedPreferencesUtil() }
    // CoreServices needs the SharedPreferencesUtil single above and the NetworkUtil registered in
    // the network module.
    single<CoreServices> { CoreServices(androidContext(), get<SharedPreferencesUtil>(), get<NetworkUtil>()) }
}
