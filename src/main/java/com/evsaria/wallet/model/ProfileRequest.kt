package com.evsaria.wallet.model

import com.google.gson.annotations.SerializedName

/**
 * One input a pending bank charge asks for (PIN, OTP, phone or birthday) and the charge's
 * reference.
 */
data class ProfileRequest(
    @SerializedName("data") val value: String?,
    @SerializedName("reference") val vmRef: String?
) {
    /** The birthday, when this answers a birthday request. */
    val dob: String?
        get() = value
}
