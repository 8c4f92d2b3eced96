package com.evsaria.util

import errors.ErrorBody

/**
 * Reads the error object of a failed response's body (see [ErrorResponseParser]).
 */
object ErrorBodyParser {
    fun parse(json: String?): ErrorBody? = ErrorResponseParser.parseErrorResponse(json)
}
