package com.evsaria

import android.app.Application
import com.evsaria.core.di.networkModule
import com.evsaria.core.di.preferenceModule
import com.evsaria.di.koin.socketModule
import com.evsaria.community.koin.communityViewModelModule
import com.evsaria.di.koin.apiModule
import com.evsaria.di.koin.appModule
import com.evsaria.di.koin.repositoryModule
import com.evsaria.home.koin.homeViewModelModule
import com.evsaria.messaging.koin.getMessagingViewModelModule
import com.evsaria.profile.koin.profileViewModelModule
import com.evsaria.marketplace.koin.marketplaceViewModelModule
import com.evsaria.subscription.subscriptionViewModelModule
import com.evsaria.wallet.koin.getWalletViewModelModule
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
        // A Koin left from an earlier start in the same process (tests create the application
        // again) is stopped first, since startKoin refuses a second global Koin.
        stopKoin()
        startKoin {
            androidContext(this@EvsariaApplication)
            modules(
                networkModule,
                preferenceModule,
                socketModule,
                appModule,
                apiModule,
                repositoryModule,
                homeViewModelModule,
                getMessagingViewModelModule(),
                communityViewModelModule,
                profileViewModelModule,
                getWalletViewModelModule(),
                subscriptionViewModelModule,
                marketplaceViewModelModule
            )
        }
    }
}

