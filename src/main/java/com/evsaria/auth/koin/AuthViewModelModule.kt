/*
 * Registers the authentication screens' view models with Koin so that activities and fragments can
 * obtain them by type; every definition calls a no-argument constructor, so none pulls
 * dependencies from the container, and lookups succeed only after this module is loaded.
 */
package com.evsaria.auth.koin

import com.evsaria.auth.viewmodel.AuthActivityViewModel
import com.evsaria.auth.viewmodel.CompleteSignUpViewModel
import com.evsaria.auth.viewmodel.EmailLogInFragmentViewModel
import com.evsaria.auth.viewmodel.EmailResetPasswordViewModel
import com.evsaria.auth.viewmodel.LogInWelcomeFragmentViewModel
import com.evsaria.auth.viewmodel.NoFieldAuthViewModel
import com.evsaria.auth.viewmodel.PhoneLogInViewModel
import com.evsaria.auth.viewmodel.PhoneResetPasswordViewModel
import com.evsaria.auth.viewmodel.SignUpFragmentViewModel
import com.evsaria.auth.viewmodel.SignUpLaterWithPhoneViewModel
import com.evsaria.auth.viewmodel.SignUpWithEmailFragmentViewModel
import com.evsaria.auth.viewmodel.SignUpWithPhoneFragmentViewModel

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

val authViewModelModule: Module =
    module {
        // Koin runs each lambda when an owner first requests that type, and the owner's
        // ViewModelStore then keeps that instance across configuration changes.
        viewModel { AuthActivityViewModel() }
        viewModel { CompleteSignUpViewModel() }
        viewModel { LogInWelcomeFragmentViewModel() }
        viewModel { NoFieldAuthViewModel() }
        viewModel { EmailLogInFragmentViewModel() }
        viewModel { PhoneLogInViewModel() }
        viewModel { EmailResetPasswordViewModel() }
        viewModel { PhoneResetPasswordViewModel() }
        viewModel { SignUpFragmentViewModel() }
        viewModel { SignUpWithEmailFragmentViewModel() }
        viewModel { SignUpWithPhoneFragmentViewModel() }
        // Each of the twelve types is declared once, so the order of these definitions has no
        // effect.
        viewModel { SignUpLaterWithPhoneViewModel() }
    }
