/*
 * Sign-up screen that collects a first name, a last name and a phone number, for onboarding type
 * NEW_USER_SIGN_UP. Trimmed text changes go into NamePhoneFormState before the parent's
 * onFormFieldChanged runs. validate gives an error text for a blank name or for a phone that fails
 * isPhoneValid, and onSignUpSuccess opens OnboardingActivity for NEW_USER_SIGN_UP.
 */
package com.evsaria.auth.viewmodel

import com.evsaria.R
import com.evsaria.onboarding.activity.OnboardingActivity
import com.evsaria.onboarding.model.OnBoardingType

class SignUpWithPhoneFragmentViewModel :
        AbstractSignUpViewModel<SignUpWithPhoneFragmentViewModel.SignUpFormField, SignUpWithPhoneFragmentViewModel.NamePhoneFormState>(OnBoardingType.NEW_USER_SIGN_UP) {
    override fun onSignUpSuccess() {
        openIntent {
            OnboardingActivity.createIntent(it, OnBoardingType.NEW_USER_SIGN_UP)
        }
    }

    override val firstName: String
        get() = form.firstName

    override val lastName: String
        get() = form.lastName

    override val form = NamePhoneFormState()

    override fun onFormFieldChanged(formField: SignUpFormField, text: CharSequence?) {
        // A null text becomes an empty string, so a cleared name field is reported by validate.
        val value = text?.toString() ?: ""
        when (formField) {
            SignUpFormField.FIRST_NAME -> form.firstName = value.trim()
            SignUpFormField.LAST_NAME -> form.lastName = value.trim()
            // Only the national number is stored here; isPhoneValid in PhoneSignUpForm decides
            // whether it is valid.
            SignUpFormField.PHONE -> form.nationalNumber = value.trim()
            else -> Unit
        }

        super.onFormFieldChanged(formField, text)
    }

    inner class NamePhoneFormState : AbstractSignUpViewModel.PhoneSignUpForm<SignUpFormField>(pUtil) {
        var firstName: String = ""
        var lastName: String = ""

        /**
         * The result always holds all three keys, and a null value means that field passed.
         * Because input is trimmed on entry, a name of only spaces such as "  " is stored as empty
         * and fails.
         */
        override fun validate(): HashMap<SignUpFormField, String?> {
            return HashMap<SignUpFormField, String?>().apply {
                put(SignUpFormField.FIRST_NAME, if (firstName.isNullOrBlank()) {
                    context.getString(R.string.first_name_is_invalid)
                } else {
                    null
                })
                put(SignUpFormField.LAST_NAME, if (lastName.isNullOrBlank()) {
                    context.getString(R.string.last_name_is_invalid)
                } else {
                    null
                })
                put(SignUpFormField.PHONE, if (!isPhoneValid) {
                    context.getString(R.string.phone_number_is_invalid)
                } else {
                    null
                })

            }
        }

    }

    enum class SignUpFormField { FIRST_NAME, LAST_NAME, PHONE }
}
