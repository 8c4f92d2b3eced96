/*
 * Phone-number log-in view model that copies the chosen country code into the shared form before
 * submitting it.
 */
package com.evsaria.auth.viewmodel

import app.auth.CountryCode

class PhoneLogInViewModel : BaseLogInFragmentViewModel() {
    override val logInType = LogInType.PHONE

    fun submitLogInPhone(countryCode: CountryCode?) {
        // A null country code leaves form.countryCode as it was, and submitLogIn still runs.
        countryCode?.let {
            form.countryCode = it.fullCode
        }
        submitLogIn()
    }
}
