/*
 * Registers the onboarding view models with Koin, so screens can obtain them by injection. Each
 * viewModel block builds its view model with no arguments. Koin then hands that instance to the
 * screen's lifecycle owner.
 */
package com.evsaria.onboarding.koin

import com.evsaria.onboarding.viewmodel.AssistantViewModel
import com.evsaria.onboarding.viewmodel.BattleBeginFragmentViewModel
import com.evsaria.onboarding.viewmodel.PersonalizeGoalsViewModel
import com.evsaria.onboarding.viewmodel.SplashFragmentViewModel
import com.evsaria.onboarding.viewmodel.WelcomeViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

val onBoardingViewModelModule: Module = module {
    viewModel {
        AssistantViewModel()
    }
    viewModel {
        PersonalizeGoalsViewModel()
    }
    viewModel {
        SplashFragmentViewModel()
    }
    viewModel {
        WelcomeViewModel()
    }
    viewModel {
        BattleBeginFragmentViewModel()
    }
}
