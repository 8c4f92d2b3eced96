/*
 * Gson model of an API error: a numeric code and optional message text.
 */
package com.evsaria.core.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ApiError(
        @Expose @SerializedName("code") var code: Int = 0,
        @Expose @SerializedName("message") var message: String? = null
)
