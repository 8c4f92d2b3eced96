/*
 * Gathers the profile fields that can be sent in an update, including name, gender, date of birth,
 * location and status message. Every field is optional and defaults to null, so named arguments
 * can fill any subset. dob is a plain string whose format this class does not fix.
 */
package com.evsaria.profile.model

import com.google.gson.annotations.SerializedName

data class ProfileRequest(
    @SerializedName("country")
    val country: String? = null,

    @SerializedName("country_code")
    val countryCode: String? = null,

    @SerializedName("dob")
    val dob: String? = null,

    @SerializedName("first_name")
    val firstName: String? = null,

    @SerializedName("gender")
    val gender: String? = null,

    @SerializedName("last_name")
    val lastName: String? = null,

    @SerializedName("location")
    val location: String? = null,

    @SerializedName("status_message")
    val statusMessage: String? = null
)
