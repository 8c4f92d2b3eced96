package com.evsaria.wallet.model

import com.google.gson.annotations.SerializedName

/** The holder of the account a phone number belongs to, looked up before gidis are shared. */
data class PhoneVerificationResult(
    @SerializedName("first_name") val firstName: String?,
    @SerializedName("last_name") val lastName: String?,
    @SerializedName("user_id") val userId: String? = null
)
