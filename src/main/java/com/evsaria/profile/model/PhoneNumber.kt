/*
 * Represents one phone number with its country code, plus primary and verified flags that default
 * to false.
 */
package com.evsaria.profile.model

import com.google.gson.annotations.SerializedName

data class PhoneNumber(
    @field:SerializedName("country_code") var countryCode: String,
    @field:SerializedName("phonenumber") var phonenumber: String,
    @field:SerializedName("primary_phonenumber") var primaryPhonenumber: Boolean = false,
    @field:SerializedName("verified") var verified: Boolean = false
)
