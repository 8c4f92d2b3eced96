/*
 * Registers the app's repositories with Koin, each built once and shared by every class that
 * injects it.
 */
package com.evsaria.program.ssp.di

import com.evsaria.program.ssp.repository.BattleRepository
import com.evsaria.program.ssp.repository.BattleSocketRepository
import com.evsaria.program.ssp.repository.DictionaryRepository
import com.evsaria.program.ssp.repository.GameRepository
import com.evsaria.program.ssp.repository.GmqRepository
import com.evsaria.program.ssp.repository.GradeSubjectRepository
import com.evsaria.program.ssp.repository.LearningBattleRepository
import com.evsaria.program.ssp.repository.ProgramRepository
import com.evsaria.program.ssp.repository.TournamentRepository
import com.evsaria.program.ssp.repository.TrainRepository
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Singles are built lazily on first request, so declaration order here does not matter.
 */
val repositoryModule: Module = module {
        single { BattleRepository() }
        single { BattleSocketRepository() }
        single { DictionaryRepository() }
        single { GameRepository() }
        single { GmqRepository() }
        single { GradeSubjectRepository() }
        // Each get() is resolved by parameter type; an unregistered type fails only when this
        // repository is first requested.
        single { LearningBattleRepository(get(), get()) }
        single { ProgramRepository() }
        single { TournamentRepository(get()) }
        single { TrainRepository(get(), get(), get()) }
    }
