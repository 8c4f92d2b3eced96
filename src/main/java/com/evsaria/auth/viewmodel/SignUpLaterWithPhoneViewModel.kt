/*
 * Sign-up-later screen that collects only a phone number, for onboarding type
 * NEW_USER_SIGN_UP_LATER. Text changes are trimmed into PhoneFormState before the parent's
 * onFormFieldChanged runs, and validate reports a phone error only when isPhoneValid is false.
 */
package com.evsaria.auth.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.evsaria.R
import com.evsaria.core.util.extensions.asLiveData
import com.evsaria.core.util.extensions.toStringOrEmpty
import com.evsaria.onboarding.model.OnBoardingType

class SignUpLaterWithPhoneViewModel :
        AbstractSignUpViewModel<SignUpLaterWithPhoneViewModel.FormField, SignUpLaterWithPhoneViewModel.PhoneFormState>(OnBoardingType.NEW_USER_SIGN_UP_LATER) {

    /**
     * The phone number given fills the first-name slot and the last name is empty, since this
     * form collects no name.
     */
    override val firstName: String
        get() = form.nationalNumber

    override val lastName: String
        get() = ""

    /**
     * Each call wraps the phone number read from sharedPref at call time in a new MutableLiveData.
     */
    fun getPhoneLiveData(): LiveData<String> {
        return MutableLiveData(sharedPref.phoneNumber).asLiveData()
    }

    fun getCountryCodeLiveData(): LiveData<Int> {
        return MutableLiveData(phoneUtil.getCountryCode()).asLiveData()
    }

    override val form = PhoneFormState()

    override fun onFormFieldChanged(formField: FormField, text: CharSequence?) {
        val sequence = text.toStringOrEmpty()
        when (formField) {
            // PHONE is the only constant, so the else branch is never taken; trimming keeps
            // surrounding spaces out of nationalNumber.
            FormField.PHONE -> form.nationalNumber = sequence.trim()
            else -> {
            }
        }

        super.onFormFieldChanged(formField, text)
    }

    inner class PhoneFormState : AbstractSignUpViewModel.PhoneSignUpForm<FormField>(pUtil) {
        override fun validate(): HashMap<FormField, String?> {
            return HashMap<FormField, String?>().apply {
                // Every result holds the PHONE key, and a null value means the number passed.
                put(FormField.PHONE, if (!isPhoneValid) {
                    context.getString(R.string.phone_number_is_invalid)
                } else {
                    null
                })
            }
        }
    }

    enum class FormField { PHONE }
}
