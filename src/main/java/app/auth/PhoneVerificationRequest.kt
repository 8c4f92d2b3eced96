package app.auth

import com.google.gson.annotations.SerializedName

/** Body of POST /v1/user/phonenumber/verification/sendCode. */
data class PhoneVerificationRequest(
    @SerializedName("country_code") val countryCode: Int,
    @SerializedName("device_id") val deviceId: String?,
    @SerializedName("phone_number") val phone: Long,
    @SerializedName("phone_for_display") val phoneForDisplay: String?
)
