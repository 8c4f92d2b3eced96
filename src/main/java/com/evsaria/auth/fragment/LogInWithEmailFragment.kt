/*
 * Provides the email variant of the shared log-in screen by plugging a Koin-provided
 * EmailLogInFragmentViewModel into BaseLogInFragment and turning on its email flag.
 */
package com.evsaria.auth.fragment

import com.evsaria.auth.viewmodel.BaseLogInFragmentViewModel
import com.evsaria.auth.viewmodel.EmailLogInFragmentViewModel
import com.evsaria.core.util.BaseViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class LogInWithEmailFragment : BaseLogInFragment() {

    override val viewModel: EmailLogInFragmentViewModel by viewModel()

    /**
     * Both logInViewModel and authViewModel return this one instance, each under a different
     * declared type.
     */
    override val logInViewModel: BaseLogInFragmentViewModel
        get() = viewModel

    override val isEmailEnabled = true

    override val authViewModel: EmailLogInFragmentViewModel
        get() = viewModel

    companion object {
        fun newInstance(): LogInWithEmailFragment {
            return LogInWithEmailFragment()
        }
    }
}
