/*
 * Pairs a phone number with the VerificationResponse describing how it is checked, parcelized
 * through kotlinx.parcelize.
 */
package com.evsaria.profile.model

import android.os.Parcelable
import app.auth.VerificationResponse
import io.michaelrocks.libphonenumber.android.Phonenumber.PhoneNumber
import kotlinx.parcelize.Parcelize

@Parcelize
data class VerifyPhoneData(
    val phone: PhoneNumber, val medium: VerificationResponse
): Parcelable {
    /** The number being verified. */
    val phoneNumber: PhoneNumber get() = phone
}
