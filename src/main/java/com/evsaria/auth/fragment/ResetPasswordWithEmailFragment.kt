/*
 * Supplies the email variant of the password-reset screen: a Koin-provided
 * EmailResetPasswordViewModel and isEmailVisible set to true, with layout and flow left to
 * BaseResetPasswordFragment.
 */
package com.evsaria.auth.fragment

import com.evsaria.auth.viewmodel.EmailResetPasswordViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class ResetPasswordWithEmailFragment : BaseResetPasswordFragment() {

    override val viewModel: EmailResetPasswordViewModel by viewModel()

    override val isEmailVisible: Boolean get() = true

    companion object {
        fun newInstance() = ResetPasswordWithEmailFragment()
    }
}
