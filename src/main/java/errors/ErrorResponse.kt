package errors

import com.google.gson.annotations.SerializedName

/**
 * The error object of a failed response.
 */
data class ErrorResponse(
        @SerializedName("error") val error: ErrorBody?
) {
    val body: ErrorBody?
        get() = error
}
