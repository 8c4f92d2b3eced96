package com.evsaria.profile.viewModel

import androidx.lifecycle.LiveData
import com.evsaria.R
import com.evsaria.component.phoneverification.util.PhoneNumberService
import com.evsaria.component.phoneverification.util.PhoneVerificationResult
import com.evsaria.core.util.WrappedLiveData
import com.evsaria.core.util.extensions.asSingleEventLiveData
import com.evsaria.profile.model.AddPhoneNumberRequest
import com.evsaria.profile.model.UpdateDetailForm
import com.evsaria.profile.model.UpdatePhoneForm
import com.evsaria.profile.model.VerifyPhoneData
import com.evsaria.repository.repo.AuthRepository
import com.evsaria.repository.repo.ProfileRepository
import com.evsaria.util.SharedPref
import com.evsaria.util.kotlinutils.DeviceInfoProvider
import org.koin.core.inject

class UpdatePhoneViewModel : UpdateDetailViewModel() {

    private val authRepository: AuthRepository by inject()
    private val profileRepository: ProfileRepository by inject()
    private val sharedPref: SharedPref by inject()

    private val phoneNumberParser: PhoneNumberService by inject()
    private val phoneUtils: DeviceInfoProvider by inject()

    private val phoneState = WrappedLiveData<VerifyPhoneData>()

    // Set when verification was started from the verify button; the stored number is then only confirmed here
    private var verifyClicked = false

    override val phoneNumber: String get() = sharedPref.phoneNumber

    override val initialForm: UpdateDetailForm
        get() = UpdatePhoneForm(sharedPref.phoneNumber)

    /**
     * True only when a non-blank number is stored but not yet verified.
     */
    override val isPhoneChanged: Boolean
        get() = !sharedPref.phoneNumber.isBlank() && !sharedPref.isPhoneNumberVerified

    override fun onVerifyClicked() {
        // Set before launching so onPhoneVerificationResult only confirms the already stored
        // number.
        verifyClicked = true
        launchAction("onVerifyClicked") {
            verifyPhone(phoneNumber)
        }
    }

    private suspend fun verifyPhone(phone: String) {
        // An unparseable number throws with a user-facing message, so no phone state is emitted.
        val phoneNumber = phoneNumberParser.parseNumber(phone)
            ?: throw Exception(getString(R.string.phone_number_is_invalid))
        val countryCode = phoneNumber.countryCode
        // The verification method depends on the country code, so it is fetched per number.
        val method = authRepository.fetchPhoneVerificationMethod(countryCode)
        phoneState.wrappedValue = VerifyPhoneData(phoneNumber, method)
    }

    override suspend fun verifyPhoneNumber(phone: String) {
        // Clears the flag so a verification started from the form save path stores the new number
        // in onPhoneVerificationResult.
        verifyClicked = false
        verifyPhone(phone)
    }

    /**
     * Single-event wrapper so a rotation does not restart verification with the same data.
     */
    fun getPhoneState(): LiveData<VerifyPhoneData> = phoneState.asSingleEventLiveData()

    fun onPhoneVerificationResult(result: PhoneVerificationResult) {
        // An invalid result only shows a message; the screen stays open.
        if (result.isInvalid()) {
            showMessage(R.string.verification_failed)
        } else {
            val data = result.getData()
            val request = AddPhoneNumberRequest(
                data.countryCode,
                phoneUtils.deviceId,
                data.phoneNumber,
                data.token
            )
            // Both send the token and then navigate back; a verify-button flow only confirms the
            // number already stored, so only a changed number shows that it was saved.
            launchAction("onPhoneVerified") {
                profileRepository.addPhoneNumber(request)
                if (!verifyClicked) showMessage(R.string.changes_saved)
                navigateBack()
            }
        }
    }
}

/** The number parsed for the device's region; null when it isn't one. */
private fun PhoneNumberService.parseNumber(number: String) = getPhoneNumber(number)
