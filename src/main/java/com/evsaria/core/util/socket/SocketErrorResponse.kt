package com.evsaria.core.util.socket

import com.google.gson.annotations.SerializedName

/**
 * Field names map to the JSON keys through the SerializedName annotation.
 */
data class SocketErrorResponse(
    @SerializedName("code") val code: Int,
    @SerializedName("event") val event: String,
    @SerializedName("message") val message: String
)
