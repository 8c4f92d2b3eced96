package com.evsaria

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.evsaria.auth.koin.authViewModelModule
import com.evsaria.community.koin.communityViewModelModule
import com.evsaria.component.phoneverification.koin.phoneVerificationViewModelModule
import com.evsaria.core.di.networkModule
import com.evsaria.core.di.preferenceModule
import com.evsaria.di.koin.apiModule
import com.evsaria.di.koin.appModule
import com.evsaria.di.koin.notificationHandlerModule
import com.evsaria.di.koin.repositoryModule
import com.evsaria.di.koin.socketModule
import com.evsaria.giphy.giphyViewModelModule
import com.evsaria.home.koin.homeViewModelModule
import com.evsaria.insights.koin.insightsViewModelModule
import com.evsaria.marketplace.koin.marketplaceViewModelModule
import com.evsaria.messaging.koin.getMessagingViewModelModule
import com.evsaria.notifications.koin.notificationsViewModelModule
import com.evsaria.onboarding.koin.onBoardingViewModelModule
import com.evsaria.profile.koin.profileViewModelModule
import com.evsaria.program.ssp.di.Modules
import com.evsaria.programs.koin.getProgramViewModelModule
import com.evsaria.programs.ssp.koin.sspViewModelModule
import com.evsaria.subscription.subscriptionViewModelModule
import com.evsaria.util.SharedPref
import com.evsaria.util.activity.ActivityTracker
import com.evsaria.wallet.koin.getWalletViewModelModule
import com.facebook.FacebookSdk
import com.google.firebase.FirebaseApp
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin

/**
 * The application class the manifest names: starts Koin with the app's modules, with the
 * application as the Android context every module's androidContext() reads.
 */
class EvsariaApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        // The Facebook SDK (log-in buttons, LoginManager) with the app id the manifest's
        // com.facebook.sdk.ApplicationId names; a second call after its provider's is a no-op
        @Suppress("DEPRECATION")
        FacebookSdk.sdkInitialize(applicationContext)
        // Firebase's default app from the google-services settings (values/google_services.xml),
        // as the manifest's FirebaseInitProvider makes it; kept when the provider already has.
        FirebaseApp.initializeApp(this)
        // A Koin left from an earlier start in the same process (tests create the application
        // again) is stopped first, since startKoin refuses a second global Koin.
        stopKoin()
        SharedPref.forgetInstance()
        startKoin {
            androidContext(this@EvsariaApplication)
            modules(
                networkModule,
                preferenceModule,
                appModule,
                apiModule,
                repositoryModule,
                socketModule,
                notificationHandlerModule,
                authViewModelModule,
                onBoardingViewModelModule,
                phoneVerificationViewModelModule,
                homeViewModelModule,
                getProgramViewModelModule(),
                sspViewModelModule,
                communityViewModelModule,
                getMessagingViewModelModule(),
                giphyViewModelModule,
                getWalletViewModelModule(),
                subscriptionViewModelModule,
                marketplaceViewModelModule,
                profileViewModelModule,
                insightsViewModelModule,
                notificationsViewModelModule
            )
        }
        // The quiz-game program's modules (api, database, preferences, repositories, view models)
        Modules.init()
        // The activity on screen, which the code fields (BaseTokenView) open the keyboard on
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityResumed(activity: Activity) = ActivityTracker.setCurrentActivity(activity)
            override fun onActivityPaused(activity: Activity) = ActivityTracker.clearActivity(activity)
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
    }
}
