package app.auth

import com.google.gson.annotations.SerializedName

/**
 * Request body sent to verify a phone number; each field is serialized under the key named in its
 * @SerializedName annotation.
 */
data class PhoneVerificationReq(
    @SerializedName("country_code")
    private val countryCode: Int,
    @SerializedName("device_id")
    private val deviceId: String,
    @SerializedName("phone_number")
    private val phoneNumber: Long,
    @SerializedName("user_id")
    private val userId: String
)
