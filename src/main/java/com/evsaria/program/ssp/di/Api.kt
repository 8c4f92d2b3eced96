/*
 * Registers each Retrofit service interface with Koin as a singleton. Every definition resolves
 * the shared Retrofit through get() and passes it to its factory below, which calls
 * retrofit.create; a Retrofit definition must therefore exist in a loaded module before any of
 * these is requested.
 */
package com.evsaria.program.ssp.di

import com.evsaria.program.ssp.api.BattleApi
import com.evsaria.program.ssp.api.DictionaryApi
import com.evsaria.program.ssp.api.GameApi
import com.evsaria.program.ssp.api.GmqApi
import com.evsaria.program.ssp.api.GradeSubjectApi
import com.evsaria.program.ssp.api.ProgramApi
import com.evsaria.program.ssp.api.TournamentApiService
import com.evsaria.program.ssp.api.TrainApi
import org.koin.dsl.module
import retrofit2.Retrofit

/**
 * Singles are built on first request and reused, so every injection point shares one instance per
 * interface.
 */
val apiModule = module {
    single { createDictionaryApi(get()) }
    single { createGameApi(get()) }
    single { createTrainApi(get()) }
    single { createBattleApi(get()) }
    single { createProgramApi(get()) }
    single { createGmqApi(get()) }
    single { createGradeSubjectApi(get()) }
    single { createTournamentApiService(get()) }
}

/**
 * retrofit.create returns a generated proxy implementing the interface's annotated methods.
 */
fun createDictionaryApi(retrofit: Retrofit): DictionaryApi =
    retrofit.create(DictionaryApi::class.java)

fun createGameApi(retrofit: Retrofit): GameApi =
    retrofit.create(GameApi::class.java)

fun createTrainApi(retrofit: Retrofit): TrainApi =
    retrofit.create(TrainApi::class.java)

fun createBattleApi(retrofit: Retrofit): BattleApi =
    retrofit.create(BattleApi::class.java)

fun createProgramApi(retrofit: Retrofit): ProgramApi =
    retrofit.create(ProgramApi::class.java)

fun createGmqApi(retrofit: Retrofit): GmqApi =
    retrofit.create(GmqApi::class.java)

fun createGradeSubjectApi(retrofit: Retrofit): GradeSubjectApi =
    retrofit.create(GradeSubjectApi::class.java)

fun createTournamentApiService(retrofit: Retrofit): TournamentApiService = retrofit.create(TournamentApiService::class.java)
