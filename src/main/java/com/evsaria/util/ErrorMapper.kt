package com.evsaria.util

import com.evsaria.util.kotlinutils.getErrorMessage

/**
 * Turns a failed request's throwable into the message shown to the user.
 */
class ErrorMapper {
    fun map(throwable: Throwable): String = getErrorMessage(throwable)
}
