/*
 * Koin module that registers app-wide singletons, several of which are built from the Android
 * context. Koin creates each `single` on first request and then reuses it. The interface bindings
 * look up singletons registered here, so injecting an interface or its concrete type gives the
 * same object. The Google sign-in client is built by a private helper.
 */
package com.evsaria.di.koin

import android.content.Context
import badge.Badge
import com.evsaria.R
import com.evsaria.component.phoneverification.util.PhoneNumberService
import com.evsaria.component.phoneverification.util.PhoneNumberUtil
import com.evsaria.core.util.OnboardingAnalyticsEventTracker
import com.evsaria.util.SharedPref
import com.evsaria.util.kotlinutils.DeviceInfoProvider
import com.evsaria.util.kotlinutils.DeviceUtil
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.firebase.analytics.FirebaseAnalytics
import coroutines.dispatchers.DefaultDispatcherProvider
import coroutines.dispatchers.DispatcherProvider
import featureconfig.FeatureConfigFactory
import org.koin.android.ext.koin.androidContext
import schedulers.SchedulerProvider

val appModule = org.koin.dsl.module {
    single { SchedulerProvider() }
    single { SharedPref.current }
    single { DeviceUtil }
    single { PhoneNumberUtil }
    // `androidContext()` only works if Koin was started with an Android context; otherwise
    // resolving these definitions fails.
    single { Badge(androidContext()) }
    single { getSignInClient(androidContext()) }
    single { FirebaseAnalytics.getInstance(androidContext()) }
    single { FeatureConfigFactory.create(androidContext()) }
    // `get<DeviceUtil>()` reuses the singleton registered above instead of creating a second one.
    single<DeviceInfoProvider> { get<DeviceUtil>() }
    single<PhoneNumberService> { get<PhoneNumberUtil>() }
    single<DispatcherProvider> { DefaultDispatcherProvider() }
    single { OnboardingAnalyticsEventTracker() }
}

/**
 * Requests an ID token for the client id held in string resources, along with email and profile.
 */
private fun getSignInClient(context: Context): GoogleSignInClient {
    return GoogleSignIn.getClient(
        context,
        GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(context.getString(R.string.google_client_id))
            .requestEmail()
            .requestProfile()
            .build(),
    )
}
