/*
 * Runs a password-reset form in which a subclass picks email or phone through resetWith. Each
 * field edit is stored in the inner ResetFormState. reset() validates that state, sends the
 * resolved target to authRepository.resetPassword, shows the server's reply as a message, then
 * sets resetDoneData to true. For phone resets the target is a country calling code prefix joined
 * to the typed number and passed through formatNumber before it is sent.
 */
package com.evsaria.auth.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.evsaria.R
import com.evsaria.core.util.extensions.asLiveData
import androidx.core.util.PatternsCompat

abstract class BaseResetPasswordFragmentViewModel :
    AbstractAuthFragmentViewModel<BaseResetPasswordFragmentViewModel.LogInFormField, BaseResetPasswordFragmentViewModel.ResetFormState>() {

    /**
     * Set only to true, and only after the repository call returns and its message has been
     * posted.
     */
    private val resetDone = MutableLiveData<Boolean>()
    private val formState = ResetFormState()
    override val form: ResetFormState get() = formState
    val resetDoneData: LiveData<Boolean> get() = resetDone.asLiveData()

    protected abstract val resetWith: ResetWith

    fun reset() {
        setLoading(true)
        if (isValid().not()) return
        // Loading is turned off by onError on failure and by onResetTarget on success.
        launch("reset", onError = { setLoading(false) }, showLoading = false) {
            val message = authRepository.resetPassword(formState.getTarget())
            onResetTarget(message)
            resetDone.value = true
        }
    }


    override fun onFieldChanged(formField: LogInFormField, sequence: CharSequence?) {
        val value = sequence?.toString() ?: ""
        when (formField) {
            // Input is trimmed, so stray spaces neither fail validation nor reach the request.
            LogInFormField.EMAIL -> formState.setEmail(value.trim())
            LogInFormField.PHONE -> formState.setPhone(value.trim())
        }
        super.onFieldChanged(formField, sequence)
    }

    inner class ResetFormState : FormValidator<LogInFormField>(phoneNumberUtil) {
        private var email = ""
        private var phone = ""
        // Country code prefix placed before the phone number
        private var target = phoneUtil.getCountryCallingCode().orEmpty()

        /**
         * Prefix and number are joined with no separator, for example "+44" and "7700900123" give
         * "+447700900123".
         */
        private fun buildTarget(): String = target + phone

        /**
         * Only the field that matches resetWith can get an error; the other always maps to null,
         * so a bad email never blocks a phone reset.
         */
        override fun validate(): HashMap<LogInFormField, String?> =
            hashMapOf(
                LogInFormField.EMAIL to if (resetWith == ResetWith.EMAIL && !PatternsCompat.EMAIL_ADDRESS.matcher(email).matches()) context.getString(
                    R.string.email_is_invalid
                ) else null,
                LogInFormField.PHONE to if (resetWith == ResetWith.PHONE && buildTarget().isValidNumber().not()
                ) context.getString(R.string.phone_number_is_invalid) else null
            )

        fun getTarget(): String = if (resetWith == ResetWith.EMAIL) email else buildTarget().formatNumber()
        /**
         * Replaces the prefix from getCountryCallingCode, and nothing in this class restores it.
         */
        fun setTarget(value: String) {
            target = value
        }

        fun setEmail(value: String) {
            this.email = value
        }

        fun setPhone(value: String) {
            this.phone = value
        }
    }

    /** The server's answer (where the reset instructions went) is shown to the user. */
    private fun onResetTarget(message: String) {
        setLoading(false)
        messageLiveData.value = message
    }

    protected enum class ResetWith {
        EMAIL, PHONE
    }

    enum class LogInFormField {
        EMAIL,
        PHONE
    }
}
