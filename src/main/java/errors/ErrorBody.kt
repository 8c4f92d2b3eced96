/*
 * Code and message carried inside a failed response's error object.
 */
package errors

import com.google.gson.annotations.SerializedName

data class ErrorBody(
        @SerializedName("code") val code: Int,
        @SerializedName("message") val message: String?
)
