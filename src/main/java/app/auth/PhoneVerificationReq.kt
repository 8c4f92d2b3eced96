package app.auth

import bg.c_2

/**
 * Request body sent to verify a phone number; each field is serialized under the key named in its
 * c_2 annotation.
 */
data class PhoneVerificationReq(
    @c_2("country_code")
    private val countryCode: Int,
    @c_2("device_id")
    private val deviceId: String,
    @c_2("phone_number")
    private val phoneNumber: Long,
    @c_2("user_id")
    private val userId: String
)
