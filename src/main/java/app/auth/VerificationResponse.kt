package app.auth

import com.google.gson.annotations.SerializedName

/** Answer of GET /v1/user/phonenumber/verification/medium/{countryCode}: how the code is sent. */
data class VerificationResponse(
    @SerializedName("medium") val medium: String = ""
) {
    val method: String get() = medium
}
