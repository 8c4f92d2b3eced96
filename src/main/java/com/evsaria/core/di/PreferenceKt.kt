package com.evsaria.core.di

import com.evsaria.core.util.CoreServices
import com.evsaria.core.util.ResourceItem
import com.evsaria.core.util.SharedPreferencesUtil
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

val preferenceModule = module {
    single<SharedPreferencesUtil> { SharedPreferencesUtil() }
    // CoreServices needs the SharedPreferencesUtil single above and a ResourceItem registered in
    // another module.
    single<CoreServices> { CoreServices(androidContext(), get<SharedPreferencesUtil>(), get<ResourceItem>()) }
}
