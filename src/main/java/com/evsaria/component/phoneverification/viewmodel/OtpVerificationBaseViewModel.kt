/*
 * Runs a one-time-code phone verification flow. startVerification stores the number and medium and
 * must run before any response is handled, because the medium and the analytics bundle are set
 * there. Typed characters pass through onOtpChanged into a digit list and a six-digit completeness
 * flag. submitOtp joins the digits and hands them to verifyOtpCode, which by default calls the
 * sendOtp hook. Results come back through onVerifiedOtp to handleVerifyResponse. A coroutine
 * countdown shares remainingSeconds with resetTimer to decide when resending is allowed.
 */
package com.evsaria.component.phoneverification.viewmodel

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.evsaria.R
import com.evsaria.core.util.BaseViewModel
import com.evsaria.core.util.ClassLogger
import com.evsaria.core.util.OnboardingAnalyticsEventTracker
import com.evsaria.core.util.WrappedLiveData
import com.evsaria.core.util.extensions.asSingleEventLiveData
import com.evsaria.repository.repo.AuthRepository
import com.evsaria.util.SharedPref
import com.evsaria.util.kotlinutils.DeviceUtil
import com.google.firebase.analytics.FirebaseAnalytics
import io.michaelrocks.libphonenumber.android.Phonenumber.PhoneNumber
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.core.inject
import app.media.trackEvent
import androidx.annotation.StringRes
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import app.auth.PhoneVerificationResponse
import app.auth.VerificationResponse

abstract class OtpVerificationBaseViewModel : BaseViewModel() {
    companion object {
        /**
         * Five minutes in seconds, 300, is the start value of each countdown in startTimer.
         */
        private val otpTimeoutSeconds = TimeUnit.MINUTES.toSeconds(5).toInt()
    }

    private val analytics: FirebaseAnalytics by inject()
    private val sharedPref: SharedPref by inject()
    protected val authRepository: AuthRepository by inject()
    /**
     * Built in startVerification; logCodeEntered and handleVerifyResponse read it, so calling
     * either before that throws UninitializedPropertyAccessException.
     */
    private lateinit var verificationMethodBundle: Bundle

    protected val phoneForDisplay: String
        get() {
            return if (sharedPref.isGuestMode()) ""
            else authRepository.getAccessToken()
        }

    /**
     * Set by startVerification; handleVerifyResponse copies its medium field onto every response.
     */
    private lateinit var medium: VerificationResponse

    protected lateinit var phoneNumber: PhoneNumber

    private val mutableCanResend = WrappedLiveData<Boolean>()
    private val canResend: LiveData<Boolean> = mutableCanResend.asSingleEventLiveData()

    private val mutableSending = WrappedLiveData<Boolean>()
    private val sending: LiveData<Boolean> = mutableSending.asSingleEventLiveData()
    /**
     * Sending and verifying are exposed through the single-event view of their wrapped values,
     * while code completion, response and digits are exposed as plain LiveData.
     */
    fun getSending() = sending

    private val mutableVerifying = WrappedLiveData<Boolean>()
    private val verifying: LiveData<Boolean> = mutableVerifying.asSingleEventLiveData()
    fun getVerifying() = verifying

    private val mutableCodeComplete = MutableLiveData<Boolean>()
    private val codeComplete: LiveData<Boolean> = mutableCodeComplete
    fun getCodeComplete() = codeComplete

    private val mutableResponse = MutableLiveData<PhoneVerificationResponse>()
    private val response: LiveData<PhoneVerificationResponse> = mutableResponse
    fun getResponse() = response

    private val mutableOtpDigits = MutableLiveData<List<Int>>()
    private val otpDigits: LiveData<List<Int>> = mutableOtpDigits
    fun getOtpDigits() = otpDigits

    private val mutableTimerSeconds = MutableLiveData<Int>()

    /**
     * Shared by the startTimer loop and resetTimer, so a reset during a countdown also ends that
     * countdown.
     */
    private var remainingSeconds = 0
    protected val deviceId = DeviceUtil.deviceId
    protected val logger = ClassLogger(this::class)
    private val analyticsEventTracker: OnboardingAnalyticsEventTracker by inject()

    open fun startVerification(
        phoneNumber: PhoneNumber,
        medium: VerificationResponse
    ) {
        this.phoneNumber = phoneNumber
        this.medium = medium

        // The same bundle tags the started, code, failed and successful events, so all of them
        // carry the chosen method.
        verificationMethodBundle = Bundle().apply {
            putString("verification_method", medium.method)
        }
        analytics.trackEvent(
            sharedPref,
            "phonenumber_verification_started",
            verificationMethodBundle
        )
    }

    protected fun logCodeEntered() {
        analytics.trackEvent(sharedPref, "phonenumber_verification_code", verificationMethodBundle)
    }

    protected fun handleVerifyResponse(data: PhoneVerificationResponse) {
        // Tag the response with the medium the code was sent through
        var response = data.copy(medium = medium.medium)

        logger.logInfo("response: $response", "onVerifiedOtp")

        // A failed response only shows a toast and logs; it posts nothing and skips onVerified, so
        // the sending and verifying flags keep their current values.
        if (!response.successful) {
            showToast(R.string.phone_verification_failed)

            analytics.trackEvent(
                sharedPref, "phonenumber_verification_failed",
                verificationMethodBundle
            )
            logger.logInfo("verification failed", "onVerifiedOtp")
        } else {
            analytics.trackEvent(
                sharedPref, "phonenumber_verification_successful",
                verificationMethodBundle
            )
            mutableResponse.postValue(response)
            logger.logInfo("verification successful", "onVerifiedOtp")
            onVerified()
        }
    }

    fun resendCode() {
        // Clears the error and the verifying flag before requestOtp asks the subclass for a new
        // code.
        clearErrors()
        stopVerifying()
        requestOtp()
    }

    fun onOtpChanged(sequence: CharSequence?) {
        // Any non-digit empties the list; for example, "12a" makes toInt throw, giving an empty
        // list, so the code counts as incomplete, while "123456" gives [1, 2, 3, 4, 5, 6].
        val digits = try {
            sequence?.map { it.toString().toInt() } ?: emptyList()
        } catch (e: Exception) {
            emptyList<Int>()
        }

        // Typing digits clears the verifying flag, and completeness is recomputed after every
        // change.
        if (digits.isEmpty().not()) stopVerifying()
        mutableOtpDigits.value = digits
        updateCodeComplete()
    }

    protected abstract fun requestOtp()

    protected fun startVerifying() {
        mutableVerifying.setWrappedValue(true)
    }

    protected fun startSending() {
        mutableSending.setWrappedValue(true)
    }

    protected fun startTimer() {
        // Counts down once per second until resending is allowed again
        viewModelScope.launch {
            remainingSeconds = otpTimeoutSeconds
            // The loop posts 300 down to 0, which is 301 ticks about a second apart. canResend is
            // true only on the last tick, because it is checked before the decrement. The field
            // ends at -1.
            while (remainingSeconds >= 0) {
                updateCanResend()
                mutableTimerSeconds.value = remainingSeconds--
                delay(1000)
            }
        }
    }

    protected fun resetTimer() {
        // Setting 0 makes resending allowed at once; a running loop then posts 0 on its next tick
        // and exits.
        remainingSeconds = 0
        updateCanResend()
    }

    fun submitOtp() {
        logVerifyAttempt()

        // The analytics attempt is logged even when the code is incomplete.
        if (codeComplete.value == true) {
            clearErrors()
            stopSending()
            // The digits are joined one by one, so leading zeros survive; for example, [0, 1, 2,
            // 3, 4, 5] becomes "012345".
            val otp = otpDigits.value?.joinToString("") ?: ""
            verifyOtpCode(otp)
        } else showToast(R.string.please_enter_a_complete_otp)
    }

    /**
     * Subclasses may override this to verify in another way instead of calling sendOtp.
     */
    protected open fun verifyOtpCode(otp: String) { sendOtp(otp) }

    private fun updateCanResend() {
        mutableCanResend.setWrappedValue(remainingSeconds <= 0)
    }

    private fun updateCodeComplete() {
        // Only exactly six digits count; a null list or seven digits gives false.
        mutableCodeComplete.value = otpDigits.value?.size == 6
    }

    private fun logVerifyAttempt() {
        analytics.trackEvent(sharedPref, analyticsEventTracker.verifyAttemptEvent())
    }

    protected fun stopVerifying() {
        mutableVerifying.setWrappedValue(false)
    }

    protected fun stopSending() {
        mutableSending.setWrappedValue(false)
    }

    // The names the verification view models use for the loading, error and request helpers.
    protected val repo: AuthRepository get() = authRepository

    private val disposables = CompositeDisposable()

    private val mutableError = MutableLiveData<String?>()
    val error: LiveData<String?> = mutableError

    protected fun addDisposable(request: () -> Disposable) {
        // The request lambda runs immediately, and its Disposable is held until onCleared clears
        // the set.
        disposables.add(request())
    }

    protected fun startLoading() = showLoading()

    protected fun stopLoading() = hideLoading()

    protected fun showErrorResource(@StringRes resId: Int) {
        // The same resolved string goes both to the error LiveData and to the base class's
        // showError.
        mutableError.value = getString(resId)
        showError(getString(resId))
    }

    protected fun clearErrors() {
        mutableError.value = null
    }

    /**
     * This is the entry point for subclasses once the backend or SMS check returns.
     */
    protected fun onVerifiedOtp(response: PhoneVerificationResponse) = handleVerifyResponse(response)

    /** Called once a code has been verified; the success dialog follows from [getResponse]. */
    protected open fun onVerified() {
        stopSending()
        stopVerifying()
    }

    /** Sends the typed code to the backend, for the media that verify it there. */
    protected open fun sendOtp(code: String): Job? = null

    /** Stops listening for the code's SMS, for the media that listen for one. */
    protected open fun unregisterSmsReceiver() {}

    protected fun launchRequest(
        methodName: String,
        onError: (Exception) -> Unit,
        block: suspend CoroutineScope.() -> Unit
    ): Job = launchRequest(requestTitle = methodName, fail = onError, success = block)

    override fun onCleared() {
        // runCatching keeps a failing unregister from stopping the disposal and the base cleanup.
        runCatching { unregisterSmsReceiver() }
        disposables.clear()
        super.onCleared()
    }
}
