/*
 * Turns error bodies and thrown exceptions into text for the user. parseResponse and
 * parseResponseMessage both parse in two stages: a Gson with KotlinApiErrorDeserializer reads the
 * outer KotlinApiError, then a plain Gson reads its error field as KotlinError. getErrorMessage
 * maps exception types and HTTP codes to fixed messages, and ApiErrors forwards to it.
 */
package com.evsaria.util.kotlinutils

import android.util.MalformedJsonException
import api.KotlinApiError
import api.KotlinApiErrorDeserializer
import api.KotlinError
import com.evsaria.util.Logger
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import errors.ErrorResponse
import java.io.IOException
import java.net.SocketTimeoutException
import retrofit2.HttpException

/**
 * A null or unparsable body makes a step throw, and the catch returns KotlinError() with its
 * defaults instead.
 */
fun parseResponse(response: String?): KotlinError {
    return try {
        val gsonBuilder = GsonBuilder().registerTypeAdapter(KotlinApiError::class.java, KotlinApiErrorDeserializer()).create()

        val errorMessage = gsonBuilder.fromJson<KotlinApiError>(response, KotlinApiError::class.java)

        Gson().fromJson(errorMessage.error, KotlinError::class.java)
    } catch (ex: Exception) {
        ex.printStackTrace()
        KotlinError()
    }
}

/**
 * Returns only the inner message, which is null if the field is absent. Any parse failure returns
 * "An error occured" instead.
 */
fun parseResponseMessage(response: String?): String? {
    return try {
        val gsonBuilder = GsonBuilder().registerTypeAdapter(KotlinApiError::class.java, KotlinApiErrorDeserializer()).create()

        val errorMessage = gsonBuilder.fromJson<KotlinApiError>(response, KotlinApiError::class.java)

        Gson().fromJson(errorMessage.error, KotlinError::class.java).message
    } catch (ex: Exception) {
        ex.printStackTrace()
        "An error occured"
    }
}

/**
 * Order matters here: SocketTimeoutException and android.util.MalformedJsonException both extend
 * IOException, so they must be tested before the IOException branch or they would get its message.
 */
fun getErrorMessage(throwable: Throwable): String {

    Logger.logError("com.evsaria.log", throwable.message, throwable)

    var errorMessage: String? = "Sorry, an error occurred"

    // For a 400, the message comes from the body's ErrorResponse. If reading fails, the initial
    // default is kept. If the body parses but has no message, the result is null and becomes the
    // final fallback. Other codes, such as 500, go straight to that fallback.
    if (throwable is HttpException) {
        when(throwable.code()) {
            400 -> {
                try {
                    val errorBody = throwable.response()?.errorBody()?.string()
                    val errorMsg = Gson().fromJson(errorBody, ErrorResponse::class.java)
                    errorMessage = errorMsg.body?.message
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }

            401 -> errorMessage =  "unauthorized user, you have been logged out"
            403 -> errorMessage =  "already logged onto another device"
            else -> errorMessage = null
        }

    }
    else if (throwable is SocketTimeoutException) {
        errorMessage = "Sorry, your internet connection is currently unavailable! Ensure better connection and try again"
    }
    else if (throwable is MalformedJsonException) {
        errorMessage = "Sorry your request could not be completed, please try again"
    }
    else if (throwable is IOException) {
        errorMessage = "Sorry, your internet connection is currently unavailable!"
    }
    else if (throwable !is GeneralException) {
        errorMessage = throwable.message
    }

    if (errorMessage == null) {
        errorMessage = "Oops!! It seems we are having some difficulties processing your request at the moment. Could you please try again"
    }

    return errorMessage
}

/** The same helpers under the name their callers give them, ApiErrors.getErrorMessage(e). */
object ApiErrors {
    fun getErrorMessage(throwable: Throwable): String =
        com.evsaria.util.kotlinutils.getErrorMessage(throwable)
}
