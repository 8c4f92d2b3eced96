/*
 * Carries a name and long code that Gson reads from the JSON keys name and longcode.
 */
package com.evsaria.wallet.dto

import com.google.gson.annotations.SerializedName

class ResolvedAccount(
    @SerializedName("name") val name: String,
    @SerializedName("longcode") val longCode: String,
)
