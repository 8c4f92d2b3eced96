package com.evsaria.model

import com.google.gson.annotations.SerializedName

/** The server's answer to an action: its code and message, and in data the text to show. */
data class ActionResponse(
    @SerializedName("code") val code: Int = 0,
    @SerializedName("message") val message: String? = null,
    @SerializedName("data") val data: String? = null
)
