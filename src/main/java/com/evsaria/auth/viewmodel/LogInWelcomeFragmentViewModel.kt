/*
 * Handles re-login for a user already stored in the local database. The stored user is read once
 * when the view model is built, and only a password is asked for. submit sends the stored email or
 * phone, whichever matches the user's auth provider, together with the typed password.
 */
package com.evsaria.auth.viewmodel

import com.evsaria.R
import user.User

class LogInWelcomeFragmentViewModel : AbstractAuthFragmentViewModel<LogInWelcomeFragmentViewModel.LogInFormField, LogInWelcomeFragmentViewModel.LogInFormState>() {
    /**
     * A val read at construction, so later database changes are not picked up here.
     */
    private val session = authRepository.getUserFromDb()
    private val formState = LogInFormState()
    override val form: LogInFormState get() = formState
    fun getSession(): User = session
    fun submit() {
        setLoading(true)
        if (isValid().not()) return
        val type = session.authProvider
        // Only the identifier matching the provider is passed, and the other is an empty string. A
        // provider other than "Email" or "Phone" sends both empty.
        login(
            if (type == "Email") session.email else "",
            if (type == "Phone") session.phone else "", formState.getPassword(), type
        )
    }

    override fun onFieldChanged(formField: LogInFormField, sequence: CharSequence?) {
        val value = sequence?.toString() ?: ""
        when (formField) {
            LogInFormField.PASSWORD -> formState.setPassword(value)
        }
        super.onFieldChanged(formField, sequence)
    }

    inner class LogInFormState : FormValidator<LogInFormField>(phoneNumberUtil) {
        private var password = ""

        override fun validate(): HashMap<LogInFormField, String?> =
            hashMapOf(
                LogInFormField.PASSWORD to if (password.isBlank()) context.getString(R.string.password_is_invalid) else null
            )

        fun getPassword(): String = password
        fun setPassword(value: String) {
            this.password = value
        }

    }

    enum class LogInFormField {
        PASSWORD
    }
}
