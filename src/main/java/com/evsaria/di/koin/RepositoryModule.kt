/*
 * Registers the app's repositories, its Room database and that database's DAOs as Koin singletons,
 * each built once on first request and then shared. Constructor arguments come from get(), which
 * resolves each parameter by its type from the loaded Koin graph. Every DAO comes from the one
 * database instance declared here.
 */
package com.evsaria.di.koin

import androidx.room.Room
import com.evsaria.repository.local.ApplicationDatabase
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
import org.koin.android.ext.koin.androidApplication
import org.koin.dsl.module

val repositoryModule = module {
    // Each get() is matched to a constructor parameter by type, so a new parameter needs a
    // matching definition in the graph, or creation fails when this repository is first resolved.
    single { AuthRepository(get(), get(), get(), get(), get(), get()) }
    single { BattleRepository() }
    single { CampaignRepository() }
    single { BattleSocketRepository() }
    single { FindFriendsRepository(get(), get()) }
    single { GiphyRepository() }
    single { MarketPlaceRepository(get()) }
    // With no parentheses, this registers the existing instance named MessagingRepository rather
    // than calling a constructor.
    single { MessagingRepository }
    single { NotificationRepository(get(), get(), get(), get()) }
    single { OnBoardingRepository }
    single { ProfileRepository() }
    single { ProgramRepository() }
    single { TrainRepository() }
    single { WalletRepository() }
    single {
        // fallbackToDestructiveMigration makes Room drop and recreate the tables when no migration
        // covers a schema version change, so stored data is lost on such an upgrade.
        Room.databaseBuilder(androidApplication(), ApplicationDatabase::class.java, "gidimodb")
            .fallbackToDestructiveMigration()
            .build()
    }
    // Each DAO definition resolves the single database, so all DAOs share one database object. It
    // is built when the first DAO, or anything depending on one, is resolved.
    single { get<ApplicationDatabase>().getPromoDao() }
    single { get<ApplicationDatabase>().getMediaDao() }
    single { get<ApplicationDatabase>().getUserDao() }
    single { get<ApplicationDatabase>().getCampaignDao() }
    single { get<ApplicationDatabase>().getDeviceDao() }
    single { get<ApplicationDatabase>().getPaymentMethodDao() }
    single { get<ApplicationDatabase>().getPaymentDao() }
    single { get<ApplicationDatabase>().getFriendDao() }
    single { get<ApplicationDatabase>().getChatRoomDao() }
    single { get<ApplicationDatabase>().getWalletItemDao() }
    single { get<ApplicationDatabase>().getGroupDao() }
    single { get<ApplicationDatabase>().getCommentThreadDao() }
    single { get<ApplicationDatabase>().getTagDao() }
    single { get<ApplicationDatabase>().getProgramItemDao() }
    single { get<ApplicationDatabase>().getContactDao() }
    single { get<ApplicationDatabase>().getChatGroupDao() }
    single { get<ApplicationDatabase>().getChatGroupLinkDao() }
    single { get<ApplicationDatabase>().getChatMemberDao() }
    single { get<ApplicationDatabase>().getCommentDao() }
    single { get<ApplicationDatabase>().getSettingsDao() }
    single { get<ApplicationDatabase>().getPaymentSettingsDao() }
    single { get<ApplicationDatabase>().getProgramRepositoryDao() }
    single { get<ApplicationDatabase>().getProgramInfoDao() }
    single { get<ApplicationDatabase>().getSubscriptionInfoDao() }
    single { get<ApplicationDatabase>().getMediaItemDao() }
    single { get<ApplicationDatabase>().getJspProgramDao() }
}
