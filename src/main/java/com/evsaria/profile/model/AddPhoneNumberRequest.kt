/*
 * Request body for adding a phone number; Gson writes each property under its snake_case JSON
 * name, such as countryCode as country_code.
 */
package com.evsaria.profile.model

import com.google.gson.annotations.SerializedName

data class AddPhoneNumberRequest(
    @field:SerializedName("country_code")
    val countryCode: String,
    @field:SerializedName("device_id")
    val deviceId: String,
    @field:SerializedName("phone_number")
    val phoneNumber: String,
    @field:SerializedName("verification_code")
    val verificationCode: String
)
