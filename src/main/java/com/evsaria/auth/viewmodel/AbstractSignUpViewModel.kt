/*
 * Drives a sign-up screen from the button press to a finished sign-up request. onSignUpClicked
 * validates the form, then either builds the request directly or checks the phone number. The
 * phone path checks whether an account already uses the number, then fetches a verification method
 * and publishes it through phoneStateLiveData. The verification flow returns through
 * onVerificationResult, which builds the final request. Results and messages leave only through
 * the exposed LiveData fields and messageLiveData, so the UI must observe them and call
 * onPhoneResult and onVerificationResult back.
 */
package com.evsaria.auth.viewmodel

import androidx.lifecycle.LiveData
import app.auth.CountryCode
import app.auth.SignUpRequest
import app.media.trackEvent
import com.evsaria.R
import com.evsaria.component.phoneverification.util.PhoneNumberService
import com.evsaria.component.phoneverification.util.PhoneVerificationResult
import com.evsaria.core.util.OnboardingAnalyticsEventTracker
import com.evsaria.core.util.RefreshTrigger
import com.evsaria.core.util.WrappedLiveData
import com.evsaria.core.util.extensions.asSingleEventLiveData
import com.evsaria.onboarding.model.OnBoardingType
import com.evsaria.profile.model.VerifyPhoneData
import io.michaelrocks.libphonenumber.android.Phonenumber
import org.koin.core.inject

abstract class AbstractSignUpViewModel<FormField : Enum<FormField>, Form : AbstractSignUpViewModel.PhoneSignUpForm<FormField>>(
    private val onboardingType: OnBoardingType,
    private val phoneVerificationEnabled: Boolean = true
) : AbstractAuthFragmentViewModel<FormField, Form>(AbstractAuthFragmentViewModel.FormType.SIGN_UP) {

    private val phoneState = WrappedLiveData<VerifyPhoneData>()
    private val signUpRequest = WrappedLiveData<SignUpRequest>()
    /**
     * Carries no data; emitting it only signals that the entered number already belongs to an
     * account.
     */
    private val signalEvent = RefreshTrigger()
    protected abstract val firstName: String
    protected abstract val lastName: String
    val signUpRequestLiveData: LiveData<SignUpRequest>
        get() = signUpRequest.asSingleEventLiveData()

    val signalLiveData: LiveData<Unit>
        get() = signalEvent.asSingleEventLiveData()

    val phoneStateLiveData: LiveData<VerifyPhoneData>
        get() = phoneState.asSingleEventLiveData()

    protected val analyticsTracker: OnboardingAnalyticsEventTracker by inject()

    /**
     * Checks that no phone number matches in the database otherwise prompts user to sign in.
     * If the lookup fails, the phone is verified anyway.
     */
    private fun checkPhoneExists(number: Phonenumber.PhoneNumber) {
        // The number is sent as country code followed by national number with no separator, so
        // country code 44 and national number 7700900123 give "447700900123".
        launchRequest(fail = {
            verifyPhone(number)
        }, showError = false, success = {
                val phone = "${number.countryCode}${number.nationalNumber}"
                if (authRepository.doesPhoneExist(phone)) {
                    messageLiveData.value = context.getString(R.string.evsaria_account_exists)
                    // The message is set before the signal, so observers reacting to the signal
                    // can already read it.
                    signalEvent.emit()
                } else {
                    verifyPhone(number)
                }
            })
    }

    private fun trackSignUpEvent() {
        analyticsTracker.track(OnboardingAnalyticsEventTracker.Event.SIGNUP)
        // The SIGNUP event above is recorded for every onboarding type, but the named analytics
        // event is only sent for the two new-user types; any other type returns here.
        val eventName = when (onboardingType) {
            OnBoardingType.NEW_USER_SIGN_UP -> "signup_phonenumber"
            OnBoardingType.NEW_USER_SIGN_UP_LATER -> "signup_later_phonenumber"
            else -> return
        }
        firebaseAnalytics.trackEvent(sharedPref, eventName)
    }

    private fun submitWithoutPhone() = submitSignUp()

    /**
     * Checks the entered phone number before looking it up.
     */
    private fun validatePhoneNumber() {
        val number = form.phoneNumber
        if (form.isPhoneValid && number != null) {
            checkPhoneExists(number)
        } else
            messageLiveData.postValue(context.getString(R.string.phone_number_is_invalid))
    }

    private fun submitSignUp() {
        // The country name and code come from phoneUtil rather than from form.countryCode, and the
        // first and fifth arguments are left empty.
        signUpRequest.setWrappedValue(
            SignUpRequest("", phoneUtil.getCountryName().orEmpty(), phoneUtil.getCountryCode().toString(), form.formValue, "", firstName, lastName, onboardingType)
        )
    }

    /**
     * Sends request to verify phone state.
     */
    private fun verifyPhone(number: Phonenumber.PhoneNumber) {
        launchRequest("verifyPhone") {
            // The verification method depends only on the country code, not on the rest of the
            // number.
            val medium = authRepository.fetchPhoneVerificationMethod(number.countryCode)
            phoneState.setWrappedValue(VerifyPhoneData(number, medium))
        }
    }

    fun onSignUpClicked() {
        // Tracking runs before validation, so the event is recorded even when the form turns out
        // to be invalid.
        trackSignUpEvent()
        setLoading(true)
        // Validate fields
        if (isFormValid().not()) return
        // With verification disabled the request is built at once, and no phone lookup or
        // verification happens.
        if (phoneVerificationEnabled) validatePhoneNumber() else submitWithoutPhone()
    }

    fun onPhoneResult(countryCode: CountryCode?) {
        if (countryCode != null) form.countryCode = countryCode.callingCode
        updateForm()
    }

    fun onVerificationResult(result: PhoneVerificationResult) {
        // Loading is cleared before the result is checked, so every outcome, including failure,
        // ends the spinner.
        loadingState.postValue(false)
        if (result.getResultOk().not()) {
            onResultFailed()
            return
        }
        if (result.isInvalid()) {
            onResultInvalid()
            return
        }
        // The request is only emitted when the result is both ok and not invalid, and it uses the
        // data returned by verification.
        signUpRequest.setWrappedValue(SignUpRequest(result.getData(), firstName, lastName, onboardingType))
    }


    abstract class PhoneSignUpForm<FormField : Enum<FormField>>(
        phoneUtil: PhoneNumberService
    ) : FormValidator<FormField>(phoneUtil) {

        /**
         * Starts with the calling code from phoneUtil, or an empty string if there is none;
         * onPhoneResult overwrites it when a country is picked.
         */
        var countryCode: String = phoneUtil.getCountryCallingCode().orEmpty()
        var nationalNumber: String = ""
        var formValue: String = ""

        /**
         * Country code and national number are joined with no separator and rebuilt on every read,
         * so parsing and validity always reflect the latest field values.
         */
        private val fullNumber get() = "$countryCode$nationalNumber"

        val phoneNumber get() = fullNumber.parseNumber()

        val isPhoneValid get() = fullNumber.isValidNumber()

    }


}
