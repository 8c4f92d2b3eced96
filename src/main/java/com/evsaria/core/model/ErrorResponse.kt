/*
 * Gson wrapper around the "error" key's ApiError, whose setter is private.
 */
package com.evsaria.core.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ErrorResponse {
    @SerializedName("error")
    @Expose
    var error: ApiError? = null
        private set
}
