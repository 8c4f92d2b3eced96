/*
 * Sign-up screen that collects a first name, a last name and an email, for onboarding type
 * NEW_USER_SIGN_UP, with false as the extra argument to AbstractSignUpViewModel. Each trimmed text
 * change is stored in NameEmailFormState before the parent handler runs. validate flags blank
 * fields, and onSignUpSuccess opens OnboardingActivity for NEW_USER_SIGN_UP.
 */
package com.evsaria.auth.viewmodel

import com.evsaria.R
import com.evsaria.onboarding.activity.OnboardingActivity
import com.evsaria.onboarding.model.OnBoardingType

class SignUpWithEmailFragmentViewModel :
        AbstractSignUpViewModel<SignUpWithEmailFragmentViewModel.SignUpFormField, SignUpWithEmailFragmentViewModel.NameEmailFormState>(OnBoardingType.NEW_USER_SIGN_UP, false) {
    override fun onSignUpSuccess() {
        openIntent {
            OnboardingActivity.createIntent(it, OnBoardingType.NEW_USER_SIGN_UP)
        }
    }

    override val firstName: String
        get() = form.firstName
    override val lastName: String
        get() = form.lastName

    override val form = NameEmailFormState()

    override fun onFormFieldChanged(formField: SignUpFormField, text: CharSequence?) {
        // A null text becomes empty, which validate then reports as invalid for that field.
        val value = text?.toString() ?: ""
        when (formField) {
            SignUpFormField.FIRST_NAME -> form.firstName = value.trim()
            SignUpFormField.LAST_NAME -> form.lastName = value.trim()
            // The email is stored in formValue, inherited from PhoneSignUpForm, which is the value
            // validate checks.
            SignUpFormField.EMAIL -> form.formValue = value.trim()
            else -> Unit
        }

        super.onFormFieldChanged(formField, text)
    }

    inner class NameEmailFormState : AbstractSignUpViewModel.PhoneSignUpForm<SignUpFormField>(pUtil) {
        var firstName: String = ""
        var lastName: String = ""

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
                // The email is checked only for blankness, so any non-blank text such as "abc"
                // passes.
                put(SignUpFormField.EMAIL, if (formValue.isNullOrBlank()) {
                    context.getString(R.string.email_is_invalid)
                } else {
                    null
                })

            }
        }

    }

    enum class SignUpFormField { FIRST_NAME, LAST_NAME, EMAIL }
}
