/*
 * Verifies a phone number with Firebase phone auth, then sends the resulting Firebase identity to
 * the app's backend. startVerification builds the callbacks and asks Firebase to send a code.
 * onCodeSent stores the verification id and resend token, which verifyOtpCode and requestOtp reuse
 * later. A typed or auto-retrieved code becomes a credential, which is signed in, exchanged for an
 * ID token and posted with the parsed phone number through repo. Firebase callbacks run through
 * executor on viewModelScope, and failures go to handleSignInError, onApiError or
 * onVerificationFailed.
 */
package com.evsaria.component.phoneverification.viewmodel

import androidx.lifecycle.viewModelScope
import auth.FirebasePhoneVerificationRequest
import app.auth.VerificationResponse
import app.logging2.AppConfig
import com.evsaria.R
import com.evsaria.component.phoneverification.util.PhoneNumberUtil
import com.evsaria.component.phoneverification.util.toE164
import com.evsaria.util.Logger
import com.evsaria.util.kotlinutils.ApiErrors
import com.google.firebase.FirebaseException
import com.google.firebase.FirebaseNetworkException
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.PhoneAuthCredential
import com.google.firebase.auth.PhoneAuthProvider
import io.michaelrocks.libphonenumber.android.Phonenumber
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch

class OtpVerificationFirebaseViewModel : OtpVerificationBaseViewModel() {

    private val phoneNumberUtil = PhoneNumberUtil
    /**
     * Assigned only in startVerification, and requestOtp reads it, so calling requestOtp first
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var callbacks: PhoneAuthProvider.OnVerificationStateChangedCallbacks
    /**
     * Stays empty until onCodeSent, so a code entered earlier is checked against an empty id.
     */
    private var verificationId: String = ""
    /**
     * Null until the first onCodeSent, so the first request never forces a resend.
     */
    private var resendToken: PhoneAuthProvider.ForceResendingToken? = null

    // Runs Firebase callbacks inside the view model's coroutine scope
    private var executor: (Runnable) -> Unit = { runnable -> viewModelScope.launch { runnable.run() }
    }

    companion object {
        /**
         * Two minutes becomes 120, which is passed with TimeUnit.SECONDS as the verifyPhoneNumber
         * timeout.
         */
        private val verificationTimeoutSeconds = TimeUnit.MINUTES.toSeconds(2)
    }

    override fun verifyOtpCode(otp: String) {
        try {
            // Any exception thrown while building the credential is caught below and shown as a
            // sign-in error instead of escaping to the caller.
            val credential = PhoneAuthProvider.getCredential(verificationId, otp)
            signInWithCredential(credential)
        } catch (e: Exception) {
            handleSignInError(e)
        }
    }

    override fun startVerification(
        phoneNumber: Phonenumber.PhoneNumber,
        medium: VerificationResponse
    ) {
        super.startVerification(phoneNumber, medium)

        startLoading()
        // This is replaced on every startVerification call, so later resends report to the
        // callbacks of the latest number.
        callbacks = object : PhoneAuthProvider.OnVerificationStateChangedCallbacks() {
            override fun onCodeSent(
                verificationId: String,
                token: PhoneAuthProvider.ForceResendingToken
            ) {
                super.onCodeSent(verificationId, token)
                logCodeEntered()
                startTimer()
                // The qualified this is needed because the parameter of the same name shadows the
                // property.
                this@OtpVerificationFirebaseViewModel.verificationId = verificationId
                this@OtpVerificationFirebaseViewModel.resendToken = token
                startSending()
                stopLoading()
            }

            // Firebase can finish without the user typing, so the retrieved smsCode fills the
            // input and the credential is signed in directly.
            override fun onVerificationCompleted(credential: PhoneAuthCredential) {
                startLoading()
                stopSending()
                onOtpChanged(credential.smsCode)
                signInWithCredential(credential)
            }

            override fun onVerificationFailed(e: FirebaseException) {
                Logger.logError(
                    AppConfig.basePackage() + "." + javaClass.name,
                    "onVerificationFailed: ",
                    e
                )
                showErrorResource(R.string.sorry_an_error_occurred)
                finish()
            }
        }

        // A null token asks for a fresh send rather than a resend.
        startPhoneVerification(phoneNumber.toE164(), null)
    }

    override fun requestOtp() {
        startPhoneVerification(phoneNumber.toE164(), resendToken)
    }

    private fun startPhoneVerification(
        completePhoneNumber: String,
        token: PhoneAuthProvider.ForceResendingToken?
    ) {
        PhoneAuthProvider.getInstance()
            .verifyPhoneNumber(
                completePhoneNumber,
                verificationTimeoutSeconds,
                TimeUnit.SECONDS,
                { runnable -> executor(runnable) },
                callbacks,
                token
            )
    }

    private fun signInWithCredential(credential: PhoneAuthCredential) {
        val task = FirebaseAuth.getInstance().signInWithCredential(credential)
        task.addOnCompleteListener({ runnable -> executor(runnable) }
        ) { task ->

            if (task.isSuccessful) {
                // A successful task can still have no user, which is treated as a failure with a
                // null exception and shows verification_failed.
                val user = task.result?.user
                if (user == null) {
                    handleSignInError(null)
                } else {
                    fetchUserIdToken(user)
                }
            } else {
                handleSignInError(task.exception)
            }
        }
    }

    private fun fetchUserIdToken(user: FirebaseUser) {
        // With false, a cached token is returned unless it has expired.
        user.getIdToken(false)
            .addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    val idToken = task.result?.token
                    val phone = user.phoneNumber
                    // If the number is missing or unparsable, the request below uses countryCode
                    // -1 and localNumber 0 as fallbacks.
                    val phoneNumber = phoneNumberUtil.parseNumber(phone ?: "")

                    sendPhoneForVerification(
                        FirebasePhoneVerificationRequest(
                            countryCode = phoneNumber?.countryCode ?: -1,
                            deviceId = deviceId,
                            idToken = idToken,
                            localNumber = phoneNumber?.nationalNumber ?: 0,
                            uid = user.uid,
                            phoneForDisplay = phoneForDisplay
                        )
                    )
                } else {
                    handleSignInError(task.exception)
                }
            }
    }

    private fun sendPhoneForVerification(req: FirebasePhoneVerificationRequest) {
        startLoading()
        addDisposable {
            repo.sendPhoneForVerificationFirebase(req)
                .subscribe(
                    { response ->
                        onVerifiedOtp(response)
                        // Loading stops only after onVerifiedOtp has handled the response.
                        stopLoading()
                    },
                    { onApiError(it) }
                )
        }
    }

    private fun onApiError(e: Throwable) {
        resetTimer()
        showErrorMessage(ApiErrors.getErrorMessage(e))
        stopLoading()
    }

    private fun handleSignInError(e: Throwable?) {
        // Only these two kinds of error call startVerifying before the reset that every error
        // shares.
        if (e is FirebaseAuthInvalidCredentialsException || e is IllegalArgumentException) {
            startVerifying()
        }
        resetTimer()
        // A FirebaseNetworkException shows error_network_connection, while any other error,
        // including null, shows verification_failed.
        showErrorResource(
            when (e) {
                is FirebaseNetworkException -> R.string.error_network_connection
                else -> R.string.verification_failed
            }
        )
        stopLoading()
    }
}
