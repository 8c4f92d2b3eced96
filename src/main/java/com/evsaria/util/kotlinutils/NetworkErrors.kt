package com.evsaria.util.kotlinutils

import api.KotlinError

/**
 * The error readers the view models call on a failed response or a thrown error, built on the
 * parsers of ApiErrors.kt: the body's {"error": {...}} envelope and getErrorMessage's texts.
 */
fun processNetworkError(throwable: Throwable): String = getErrorMessage(throwable)

fun throwableMessage(throwable: Throwable): String = getErrorMessage(throwable)

/** The message of an error body, or null when it has none. */
fun getMsgFromErrBody(errorBody: String?): String? = parseResponseMessage(errorBody)

fun parseErrorBody(errorBody: String?): String? = parseResponseMessage(errorBody)

/** The code and message of an error body; an empty error when it can't be read. */
fun getErrorFromErrorBody(errorBody: String?): KotlinError? = parseResponse(errorBody)
