/*
 * Phone variant of the password-reset view model: it passes the country code's fullCode to
 * form.setTarget, then calls reset.
 */
package com.evsaria.auth.viewmodel

import app.auth.CountryCode

class PhoneResetPasswordViewModel : BaseResetPasswordFragmentViewModel() {
    override val resetWith = ResetWith.PHONE

    fun submitResetPhone(countryCode: CountryCode?) {
        // With a null country code, setTarget is skipped and reset still runs.
        countryCode?.let {
            form.setTarget(it.fullCode)
        }
        reset()
    }
}
