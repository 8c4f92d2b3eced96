package com.evsaria.core.model

import com.google.gson.annotations.SerializedName

/**
 * The access token the refresh call returns.
 */
data class TokenResponse(
        @SerializedName("token")
        val accessToken: String
)
