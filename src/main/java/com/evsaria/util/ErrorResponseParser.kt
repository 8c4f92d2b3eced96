/*
 * Turns an error JSON body into an ErrorBody, falling back to code 500 with a fixed message string
 * when the JSON cannot be parsed or has no error field.
 */
package com.evsaria.util

import com.google.gson.Gson
import errors.ErrorBody
import errors.ErrorResponse

object ErrorResponseParser {
    fun parseErrorResponse(json: String?): ErrorBody? {
        return try {
            val errorResponse = Gson().fromJson(json, ErrorResponse::class.java)
            // When Gson yields no object at all, as for a null input, the result is null rather
            // than the fallback.
            errorResponse?.let { it.error ?: ErrorBody(code = 500, message = "2131887171") }
        } catch (ex: Exception) {
            ErrorBody(code = 500, message = "2131887171")
        }
    }
}
