/*
 * Handles the second sign-up step, which asks only for a password and its confirmation. The name,
 * email, phone and other details come from a SignUpRequest gathered earlier. setRequest must run
 * before submit or navigateAfterSignUp, because request and type are lateinit and reading them
 * unset throws. submit validates the two fields and calls signUp with the request's data plus the
 * password. After sign-up, the onboarding type decides which activity opens next, and then the
 * flow finishes.
 */
package com.evsaria.auth.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.auth.SignUpRequest
import app.media.trackEvent
import com.evsaria.R
import com.evsaria.core.util.OnboardingAnalyticsEventTracker
import com.evsaria.core.util.extensions.asLiveData
import com.evsaria.core.util.extensions.toStringOrEmpty
import com.evsaria.onboarding.activity.OnboardingActivity
import com.evsaria.onboarding.activity.PersonalizeGoalsActivity
import com.evsaria.onboarding.model.OnBoardingType
import org.koin.core.inject

class CompleteSignUpViewModel : AbstractAuthFragmentViewModel<CompleteSignUpViewModel.FormField, CompleteSignUpViewModel.SignUpFormState>(
    AbstractAuthFragmentViewModel.FormType.SIGN_UP
) {

    private val formState: SignUpFormState = SignUpFormState()
    private val title = MutableLiveData<String>()
    val titleData: LiveData<String> get() = title.asLiveData()
    private val analyticsTracker by inject<OnboardingAnalyticsEventTracker>()
    /**
     * Assigned only in setRequest, copied from request.type.
     */
    private lateinit var type: OnBoardingType
    private lateinit var request: SignUpRequest

    override val form: SignUpFormState get() = formState

    override fun navigateAfterSignUp() {
        navigateWith {
            // NEW_USER_SIGN_UP_LATER opens PersonalizeGoalsActivity. Every other type,
            // NEW_USER_SIGN_UP included, opens OnboardingActivity with the type.
            when (type) {
                OnBoardingType.NEW_USER_SIGN_UP -> OnboardingActivity.createIntent(
                    it,
                    type
                )

                OnBoardingType.NEW_USER_SIGN_UP_LATER -> PersonalizeGoalsActivity.createIntent(
                    it,
                    false
                )

                else -> OnboardingActivity.createIntent(it, type)
            }
        }
        // Called after the navigation intent is built, so the next screen is set up before this
        // flow ends.
        finishFlow()
    }

    fun setRequest(request: SignUpRequest) {
        this.request = request
        this.type = request.type
        // Types other than the two listed get an empty title.
        val title = when (type) {
            OnBoardingType.NEW_USER_SIGN_UP -> getString(R.string.complete_sign_up)
            OnBoardingType.NEW_USER_SIGN_UP_LATER -> getString(R.string.create_account)
            else -> ""
        }
        this.title.value = title
    }


    override fun onFieldChanged(formField: FormField, sequence: CharSequence?) {
        val value = sequence.toStringOrEmpty()
        when (formField) {
            FormField.PASSWORD -> formState.setPassword(value)
            FormField.CONFIRM_PASSWORD -> formState.setConfirmPassword(value)
        }
        super.onFieldChanged(formField, sequence)
    }

    fun submit() {
        // Tracked before validation, so a tap on an invalid form is still counted.
        trackSignUp()
        setLoading(true)
        if (isValid().not()) return

        // The first four arguments are positional and must stay in the order of signUp's
        // parameters; the rest are named.
        signUp(
            request.lastName,
            request.email,
            request.countryCode,
            request.phoneNumber,
            formState.getPassword(),
            firstName = request.firstName,
            birthDate = request.birthDate,
            nickname = request.nickname
        )
    }

    private fun trackSignUp() {
        firebaseAnalytics.trackEvent(loginConfig, analyticsTracker.getEventName())
    }

    inner class SignUpFormState : FormValidator<FormField>(phoneNumberUtil) {
        private var password = ""
        private var confirmPassword = ""
        /**
         * The password passes at 6 to 16 characters inclusive: "abc12" (5) fails, "abc123" passes,
         * and 17 characters fail. The confirmation must equal the password exactly, so both errors
         * can show at once.
         */
        override fun validate(): HashMap<FormField, String?> =
            hashMapOf(
                FormField.PASSWORD to if (password.length >= 6 && password.length <= 16)
                    null else context.getString(
                    R.string.password_length_should_be_between,
                    6,
                    16
                ),
                FormField.CONFIRM_PASSWORD to if (confirmPassword == password)
                    null else context.getString(
                    R.string.password_is_not_the_same
                )
            )

        fun getPassword(): String = password
        fun setConfirmPassword(value: String) {
            confirmPassword = value
        }

        fun setPassword(value: String) {
            this.password = value
        }

    }

    enum class FormField {
        PASSWORD,
        CONFIRM_PASSWORD
    }
}
