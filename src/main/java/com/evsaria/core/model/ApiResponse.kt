/*
 * Generic Gson envelope for an API reply: a code, typed data, an error, a message and nextIndex.
 * Setters are private, so outside code reads them only.
 */
package com.evsaria.core.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ApiResponse<T> {
    @SerializedName("code")
    @Expose
    var code: Int = 0
        private set
    @SerializedName("data")
    @Expose
    var data: T? = null
        private set
    @SerializedName("error")
    @Expose
    var error: ApiError? = null
        private set
    @SerializedName("message")
    @Expose
    var message: String? = null
        private set
    @SerializedName("nextIndex")
    @Expose
    var nextIndex: Int? = null
        private set
}
