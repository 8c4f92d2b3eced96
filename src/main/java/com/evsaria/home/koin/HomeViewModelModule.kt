/*
 * Registers four view models with Koin, each built by its no-argument constructor, so screens can
 * obtain them by Koin lookup once this module is loaded at startup.
 */
package com.evsaria.home.koin

import com.evsaria.home.dialog.AcceptTermsViewModel
import com.evsaria.home.dialog.UserCountryViewModel
import com.evsaria.home.viewmodel.CampaignDialogViewModel
import com.evsaria.home.viewmodel.HomeActivityViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

val homeViewModelModule: Module = module {
    viewModel { AcceptTermsViewModel() }
    viewModel { CampaignDialogViewModel() }
    viewModel { HomeActivityViewModel() }
    viewModel { UserCountryViewModel() }
}
