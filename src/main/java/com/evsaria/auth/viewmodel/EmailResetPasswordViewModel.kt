/*
 * Selects the email variant of the shared password-reset view model by setting resetWith to EMAIL.
 */
package com.evsaria.auth.viewmodel

class EmailResetPasswordViewModel : BaseResetPasswordFragmentViewModel() {
    override val resetWith = ResetWith.EMAIL
}
