/*
 * Handles a log-in screen that accepts either email or phone, chosen by the subclass through
 * logInType. Field edits update one shared LogInForm, whose validate checks only the field that
 * matches logInType, plus the password. submitLogIn then calls logIn with the chosen identifier
 * and an empty string for the other one.
 */
package com.evsaria.auth.viewmodel

import androidx.core.util.PatternsCompat
import com.evsaria.R
import java.util.HashMap

abstract class BaseLogInFragmentViewModel : AbstractAuthFragmentViewModel<BaseLogInFragmentViewModel.LogInFormField, BaseLogInFragmentViewModel.LogInForm>() {

    private val logInForm = LogInForm()

    override val form: LogInForm get() = logInForm

    protected abstract val logInType: LogInType

    fun submitLogIn() {
        setLoading(true)
        // Loading is switched on before validation, and the method returns here when the form is
        // invalid.
        if (isFormValid().not()) return
        val (email, phone) = when (logInType) {
            LogInType.PHONE -> Pair("", form.parsedPhone)
            LogInType.EMAIL -> Pair(form.email, "")
        }
        logIn(email, phone, form.password)
    }

    override fun onFormFieldChanged(formField: LogInFormField, text: CharSequence?) {
        // A null text becomes an empty string; email and phone are trimmed, but the password keeps
        // any spaces.
        val value = text?.toString() ?: ""
        when (formField) {
            LogInFormField.EMAIL -> form.email = value.trim()
            LogInFormField.PHONE -> form.phoneNumber = value.trim()
            LogInFormField.PASSWORD -> form.password = value
        }
        // The parent receives the original untrimmed text, not the stored value.
        super.notifyFieldChanged(formField, text)
    }

    /**
     * An inner class, so validate can read the outer logInType and context.
     */
    inner class LogInForm : FormValidator<LogInFormField>(phoneUtil) {
        var email = ""
        var phoneNumber = ""
        var countryCode = phoneUtil.getCountryCallingCode().orEmpty()
        var password = ""

        private val rawPhone get() = "$countryCode$phoneNumber"
        val parsedPhone get() = rawPhone.formatNumber()

        override fun validate(): HashMap<LogInFormField, String?> {
            val forms = HashMap<LogInFormField, String?>()

            // The email pattern is only enforced for email log-in; the phone check below is
            // likewise skipped for email log-in.
            forms[LogInFormField.EMAIL] =
                if (logInType == LogInType.EMAIL && PatternsCompat.EMAIL_ADDRESS.matcher(email).matches().not()) context.getString(R.string.email_is_invalid)
                else null
            forms[LogInFormField.PHONE] =
                if (logInType == LogInType.PHONE && rawPhone.isValidNumber().not()) context.getString(R.string.phone_number_is_invalid)
                else null
            // Every key is always written, and null marks a field that passed.
            forms[LogInFormField.PASSWORD] = if (password.isBlank()) context.getString(R.string.password_is_invalid) else null
            return forms
        }
    }

    enum class LogInFormField {
        EMAIL, PHONE, PASSWORD
    }

    enum class LogInType {
        EMAIL, PHONE
    }


}
