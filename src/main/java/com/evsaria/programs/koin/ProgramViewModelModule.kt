package com.evsaria.programs.koin

import com.evsaria.programs.home.viewmodel.AdvertFragmentViewModel
import com.evsaria.programs.home.viewmodel.AllProgramsFragmentViewModel
import com.evsaria.programs.home.viewmodel.LandingProgramFragmentViewModel
import com.evsaria.programs.home.viewmodel.ProgramDownloadFragmentViewModel
import com.evsaria.programs.home.viewmodel.ProgramRepositoryViewModel
import com.evsaria.programs.home.viewmodel.ProgramViewModel
import com.evsaria.programs.home.viewmodel.ProgramsFragmentViewModel
import com.evsaria.programs.home.viewmodel.RecentProgramsViewModel
import org.koin.dsl.module

/**
 * Every entry is a factory, so each lookup builds a fresh view model instead of sharing one
 * instance.
 */
private val programViewModelModule = module {

    factory { AdvertFragmentViewModel() }

    factory { AllProgramsFragmentViewModel() }

    factory { LandingProgramFragmentViewModel() }

    factory { ProgramDownloadFragmentViewModel() }

    factory { ProgramsFragmentViewModel() }

    // Both get() calls resolve by the parameter types, ProgramRepository and SchedulerProvider,
    // which must be registered in a loaded module.
    factory { ProgramRepositoryViewModel(get(), get()) }

    factory { RecentProgramsViewModel() }

    // The data-reward dialog shares it with its activity: ProgramRepository and SchedulerProvider.
    factory { ProgramViewModel(get(), get()) }

}

fun getProgramViewModelModule() = programViewModelModule
