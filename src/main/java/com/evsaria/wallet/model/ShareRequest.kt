package com.evsaria.wallet.model

import com.google.gson.annotations.SerializedName

/** Sends [amount] gidis from the user's wallet to the user with [phoneNumber]. */
data class ShareRequest(
    @SerializedName("auth_provider") val authProvider: String?,
    @SerializedName("phone_number") val phoneNumber: String?,
    @SerializedName("extra_info") val extraInfo: String?,
    @SerializedName("secret_answer") var secretAnswer: String?,
    @SerializedName("amount") val amount: Int,
    @SerializedName("narration") val narration: String?,
    @SerializedName("user_id") val userId: String?
)
