// Stands in for firebase-auth's PhoneAuthProvider (not served): a plain in-process phone sign-in service.
// verifyPhoneNumber "sends" a fresh 6-digit code for the number and reports it through onCodeSent;
// the code is kept here (sentCode) as an SMS would be, and FirebaseAuth.signInWithCredential accepts
// only the code sent for that verification.
package com.google.firebase.auth

import com.google.firebase.FirebaseException
import java.security.SecureRandom
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit

class PhoneAuthProvider private constructor() {

    /** The code sent and the number it was sent to, for one verification id. */
    internal class Verification(val phoneNumber: String, val code: String, val expiresAtMillis: Long)

    abstract class OnVerificationStateChangedCallbacks {
        open fun onCodeSent(verificationId: String, token: ForceResendingToken) {}
        abstract fun onVerificationCompleted(credential: PhoneAuthCredential)
        abstract fun onVerificationFailed(e: FirebaseException)
    }

    /** Lets a later verifyPhoneNumber resend a code to the number of an earlier one. */
    class ForceResendingToken internal constructor(internal val phoneNumber: String)

    fun verifyPhoneNumber(
        phoneNumber: String,
        timeout: Long,
        unit: TimeUnit,
        executor: Executor,
        callbacks: OnVerificationStateChangedCallbacks,
        token: ForceResendingToken?
    ) {
        if (!PHONE_NUMBER.matches(phoneNumber)) {
            executor.execute {
                callbacks.onVerificationFailed(
                    FirebaseAuthInvalidCredentialsException("ERROR_INVALID_PHONE_NUMBER", "The format of the phone number provided is incorrect.")
                )
            }
            return
        }
        if (token != null && token.phoneNumber != phoneNumber) {
            executor.execute {
                callbacks.onVerificationFailed(FirebaseException("The resending token belongs to another phone number."))
            }
            return
        }
        val code = (random.nextInt(900_000) + 100_000).toString()
        val verificationId = UUID.randomUUID().toString()
        verifications[verificationId] =
            Verification(phoneNumber, code, System.currentTimeMillis() + unit.toMillis(timeout))
        lastCodes[phoneNumber] = code
        executor.execute { callbacks.onCodeSent(verificationId, ForceResendingToken(phoneNumber)) }
    }

    /** The last code "sent by SMS" to [phoneNumber], as the phone would receive it. */
    fun sentCode(phoneNumber: String): String? = lastCodes[phoneNumber]

    internal fun verification(verificationId: String): Verification? = verifications[verificationId]

    companion object {
        private val PHONE_NUMBER = Regex("\\+[1-9][0-9]{6,14}")
        private val random = SecureRandom()
        private val instance = PhoneAuthProvider()
        private val verifications = ConcurrentHashMap<String, Verification>()
        private val lastCodes = ConcurrentHashMap<String, String>()

        @JvmStatic
        fun getInstance(): PhoneAuthProvider = instance

        @JvmStatic
        fun getCredential(verificationId: String, smsCode: String): PhoneAuthCredential {
            require(verificationId.isNotEmpty()) { "Cannot create PhoneAuthCredential without verificationId." }
            require(smsCode.isNotEmpty()) { "Cannot create PhoneAuthCredential without smsCode." }
            return PhoneAuthCredential(verificationId, smsCode)
        }
    }
}
