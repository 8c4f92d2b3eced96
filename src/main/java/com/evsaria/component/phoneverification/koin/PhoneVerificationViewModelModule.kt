/*
 * Koin module registering three phone verification view models, each built with no arguments, so
 * screens can obtain them from Koin, as the success dialog does through sharedViewModel.
 */
package com.evsaria.component.phoneverification.koin

import com.evsaria.component.phoneverification.viewmodel.OtpVerificationFirebaseViewModel
import com.evsaria.component.phoneverification.viewmodel.OtpVerificationSmsRetrieverViewModel
import com.evsaria.component.phoneverification.viewmodel.PhoneVerifiedViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val phoneVerificationViewModelModule = module {
    viewModel { OtpVerificationFirebaseViewModel() }
    viewModel { OtpVerificationSmsRetrieverViewModel() }
    viewModel { PhoneVerifiedViewModel() }
}
