/*
 * An open exception whose messages getErrorMessage replaces with its generic default.
 */
package com.evsaria.util.kotlinutils

open class GeneralException : Exception {

    constructor(message: String?) : super(message)

    constructor(message: String?, cause: Throwable) : super(message, cause)

    constructor(e: Throwable?) : super(e)
}
