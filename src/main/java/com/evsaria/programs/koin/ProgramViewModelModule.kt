package com.evsaria.programs.koin

import com.evsaria.programs.home.viewmodel.AdvertFragmentViewModel
import com.evsaria.programs.home.viewmodel.AllProgramsFragmentViewModel
import com.evsaria.programs.home.viewmodel.LandingProgramFragmentViewModel
import com.evsaria.programs.home.viewmodel.ProgramDownloadFragmentViewModel
import com.evsaria.programs.home.viewmodel.ProgramRepositoryViewModel
import com.evsaria.programs.home.viewmodel.ProgramViewModel
import com.evsaria.programs.home.viewmodel.ProgramsFragmentViewModel
import com.evsaria.programs.home.viewmodel.RecentProgramsViewModel
import com.google.android.play.core.splitinstall.SplitInstallManager
import com.google.android.play.core.splitinstall.testing.FakeSplitInstallManagerFactory
import org.koin.android.ext.koin.androidContext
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

    // The program download's module installer. This machine has no Play Store, so Play Core's fake
    // installer stands in: it installs the split APKs it finds on the device, and reports a failed
    // download for a module it has none of.
    single<SplitInstallManager> { FakeSplitInstallManagerFactory.create(androidContext()) }

}

fun getProgramViewModelModule() = programViewModelModule
