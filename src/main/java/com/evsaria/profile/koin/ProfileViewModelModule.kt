/*
 * Registers eight profile view models with Koin so screens can get them by type once this module
 * is loaded, and builds each one with a no-argument constructor.
 */
package com.evsaria.profile.koin

import com.evsaria.profile.viewModel.DialogProfileCompletionViewModel
import com.evsaria.profile.viewModel.LearningProfileViewModel
import com.evsaria.profile.viewModel.PersonalProfileViewModel
import com.evsaria.profile.viewModel.ProfileDialogViewModel
import com.evsaria.profile.viewModel.SecurityProfileViewModel
import com.evsaria.profile.viewModel.UpdateEmailViewModel
import com.evsaria.profile.viewModel.UpdateLearningProfileViewModel
import com.evsaria.profile.viewModel.UpdatePhoneViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val profileViewModelModule =
    module {
        // Each viewModel definition hands creation to Android's ViewModel store, so an instance
        // lives as long as its owner and survives configuration changes instead of being rebuilt
        // on each injection.
        viewModel { LearningProfileViewModel() }
        viewModel { DialogProfileCompletionViewModel() }
        viewModel { PersonalProfileViewModel() }
        viewModel { ProfileDialogViewModel() }
        viewModel { SecurityProfileViewModel() }
        viewModel { UpdateEmailViewModel() }
        viewModel { UpdateLearningProfileViewModel() }
        viewModel { UpdatePhoneViewModel() }
    }
