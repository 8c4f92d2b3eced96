package com.evsaria.di.koin

import com.evsaria.repository.repo.AuthRepository
import com.evsaria.repository.repo.BattleRepository
import com.evsaria.repository.repo.BattleSocketRepository
import com.evsaria.repository.repo.CampaignRepository
import com.evsaria.repository.repo.FindFriendsRepository
import com.evsaria.repository.repo.GiphyRepository
import com.evsaria.repository.repo.MarketPlaceRepository
import com.evsaria.repository.repo.MessagingRepository
import com.evsaria.repository.repo.NotificationRepository
import com.evsaria.repository.repo.OnBoardingRepository
import com.evsaria.repository.repo.ProfileRepository
import com.evsaria.repository.repo.ProgramRepository
import com.evsaria.repository.repo.TrainRepository
import com.evsaria.repository.repo.WalletRepository
import org.koin.dsl.module

/**
 * Each single is created once per Koin container on first request, and every later request returns
 * that same instance. Each get() is resolved by the type of the matching constructor parameter, so
 * those types must be declared in a loaded module or resolution fails at runtime.
 */
val repositoryModule = module {
    single { AuthRepository(get(), get(), get(), get(), get(), get()) }
    single { BattleRepository() }
    single { CampaignRepository() }
    single { BattleSocketRepository() }
    single { FindFriendsRepository(get(), get()) }
    single { GiphyRepository() }
    single { MarketPlaceRepository(get()) }
    // No parentheses here, so MessagingRepository is registered as the object itself rather than a
    // constructed instance.
    single { MessagingRepository }
    single { NotificationRepository(get(), get(), get(), get()) }
    single { OnBoardingRepository }
    single { ProfileRepository() }
    single { ProgramRepository() }
    single { TrainRepository() }
    single { WalletRepository() }
}
