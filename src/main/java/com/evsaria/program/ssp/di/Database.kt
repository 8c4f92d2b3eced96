/*
 * Builds one Room database from the Application context and exposes it and its DAOs as Koin
 * singletons. Each DAO definition resolves the shared SspDatabase through get(), so all DAOs work
 * on the same database instance. Koin resolves these definitions by type when they are first
 * requested, so their order in the module does not matter.
 */
package com.evsaria.program.ssp.di

import android.app.Application
import androidx.room.Room
import com.evsaria.program.ssp.db.ChallengeDao
import com.evsaria.program.ssp.db.QuizDao
import com.evsaria.program.ssp.db.ScheduleDao
import com.evsaria.program.ssp.db.SspDao
import com.evsaria.program.ssp.db.SspDatabase
import com.evsaria.program.ssp.db.StatsDao
import com.evsaria.program.ssp.db.TrainTopicDao
import org.koin.android.ext.koin.androidApplication
import org.koin.dsl.module

/**
 * Plain wrapper functions that take the database as a parameter, so they can also be called
 * without Koin.
 */
fun provideQuizDao(database: SspDatabase): QuizDao = database.getQuizDao()

fun provideScheduleDao(database: SspDatabase): ScheduleDao = database.getScheduleDao()

fun provideSspDao(database: SspDatabase): SspDao = database.getSspDao()

fun provideChallengeDao(database: SspDatabase): ChallengeDao = database.getChallengeDao()

fun provideStatsDao(database: SspDatabase): StatsDao = database.getStatsDao()

/**
 * If the schema version changes and no migration is given, Room drops and recreates the tables,
 * and all stored data is lost.
 */
fun buildDatabase(context: Application): SspDatabase =
    Room.databaseBuilder(context, SspDatabase::class.java, "gidimosspdb")
        .fallbackToDestructiveMigration()
        .build()

fun provideTopicDao(database: SspDatabase): TrainTopicDao = database.getTrainTopicDao()

val databaseModule = module {
    single { get<SspDatabase>().getModuleDao()}
    single { get<SspDatabase>().getGameInfoDao()}
    single { get<SspDatabase>().getSubjectProgressDao() }
    single { get<SspDatabase>().getResultDao() }
    single { get<SspDatabase>().getGmqEventDao() }
    single { get<SspDatabase>().getProgressDao() }
    single { get<SspDatabase>().getThemeDao() }
    single { get<SspDatabase>().getTopicResultDao() }
    single { get<SspDatabase>().getRecentQueryDao() }
    single { get<SspDatabase>().getSubjectDao() }
    single { get<SspDatabase>().getTopicNewDao() }
    single { get<SspDatabase>().getTournamentRewardDao() }
    single { get<SspDatabase>().getUserProgressLevelDao() }
    single { provideQuizDao(get()) }
    single { provideSspDao(get()) }
    single { provideChallengeDao(get()) }
    single { provideStatsDao(get()) }
    // The database is declared after the DAOs that need it. This works because a single is created
    // only when it is first requested.
    single { buildDatabase(androidApplication()) }
    single { provideTopicDao(get()) }
    single { provideScheduleDao(get()) }
}
