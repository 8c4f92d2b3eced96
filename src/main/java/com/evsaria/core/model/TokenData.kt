package com.evsaria.core.model

import com.google.gson.annotations.SerializedName

/**
 * The token the refresh call returns.
 */
data class TokenData(
        @SerializedName("token")
        val token: String
)
