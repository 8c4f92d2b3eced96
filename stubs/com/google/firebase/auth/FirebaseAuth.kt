// Stands in for firebase-auth's FirebaseAuth (not served): signs in with a phone credential when its code
// matches the code PhoneAuthProvider sent for that verification, keeping one user per phone number.
package com.google.firebase.auth

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

/**
 * Checks the verification id, expiry and code against PhoneAuthProvider's in-process records and
 * keeps one user per phone number in memory, where firebase-auth asks the Firebase server.
 */
class FirebaseAuth private constructor() {

    private val usersByPhone = ConcurrentHashMap<String, FirebaseUser>()

    fun signInWithCredential(credential: PhoneAuthCredential): Task<AuthResult> {
        val verification = PhoneAuthProvider.getInstance().verification(credential.verificationId)
            ?: return Tasks.forException(
                FirebaseAuthInvalidCredentialsException("ERROR_INVALID_VERIFICATION_ID", "The verification ID is invalid.")
            )
        if (System.currentTimeMillis() > verification.expiresAtMillis) {
            return Tasks.forException(
                FirebaseAuthInvalidCredentialsException("ERROR_SESSION_EXPIRED", "The sms code has expired.")
            )
        }
        if (credential.smsCode != verification.code) {
            return Tasks.forException(
                FirebaseAuthInvalidCredentialsException("ERROR_INVALID_VERIFICATION_CODE", "The sms verification code is invalid.")
            )
        }
        val user = usersByPhone.getOrPut(verification.phoneNumber) {
            FirebaseUser(UUID.randomUUID().toString().replace("-", "").take(28), verification.phoneNumber)
        }
        return Tasks.forResult(AuthResult(user))
    }

    companion object {
        private val instance = FirebaseAuth()

        @JvmStatic
        fun getInstance(): FirebaseAuth = instance
    }
}
