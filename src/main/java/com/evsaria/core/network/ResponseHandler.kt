/*
 * Turns results and exceptions into Resource values for callers. toResult picks a message and code
 * by exception type. An HTTP error is parsed from its JSON error body, and an ApiException keeps
 * its own message and code. Timeouts and unknown hosts map to the network-error string with
 * NO_NETWORK, and anything else gets the generic processing-error string with DEFAULT. Message
 * strings come from the injected Android Context, so Koin must be started before any error is
 * mapped.
 */
package com.evsaria.core.network

import android.content.Context
import app.logging2.HttpStatus
import logging.logTag
import com.evsaria.core.model.ApiError
import com.evsaria.core.model.ErrorResponse
import com.evsaria.core.model.Resource
import com.evsaria.core.util.DebugLog
import com.google.gson.Gson
import org.koin.core.KoinComponent
import org.koin.core.inject
import resources.CoreStrings
import retrofit2.HttpException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

object ResponseHandler : KoinComponent {
    private val context: Context by inject()

    /**Success*/
    fun <T : Any> success(data: T): Resource<T> =
        Resource.success(data)

    fun <T> successList(data: List<T>): Resource<List<T>> =
        Resource.success(data)

    fun <T> toResult(e: Exception): Resource<T> {
        return when (e) {
            is HttpException -> {
                val error = getApiErrorMessage(e)
                Resource.error(message = error.message, code = error.code, data = null)
            }
            // A repository's ApiException already holds the server's message and code
            is com.evsaria.core.util.ApiException -> {
                Resource.error(message = e.message ?: getUnknownErrorMessage(), code = e.code ?: ErrorCodes.DEFAULT.code, data = null)
            }
            is SocketTimeoutException, is UnknownHostException -> {
                Resource.error(
                    message = getNetworkErrorMessage(),
                    code = ErrorCodes.NO_NETWORK.code,
                    data = null
                )
            }
            else -> {
                Resource.error(
                    message = getUnknownErrorMessage(),
                    code = ErrorCodes.DEFAULT.code,
                    data = null
                )
            }
        }
    }

    /**
     * Only the message is used, and the Void type argument just fills toResult's generic
     * parameter.
     */
    fun getErrorMessage(e: Exception): String? {
        return toResult<Void>(e).message
    }

    private fun getUnknownErrorMessage(): String {
        return context.getString(CoreStrings.errorProcessingRequest)
    }

    /**
     * Starts from the internal-error code and the generic message, and overwrites them only as
     * reading and parsing the body succeed. Any exception along the way, such as a null result
     * from an empty body, is logged, and whatever defaults remain are returned.
     */
    private fun getApiErrorMessage(error: HttpException): ApiError {
        val unknownErrorMessage = getUnknownErrorMessage()
        val apiError = ApiError(
            code = HttpStatus.getInternalError(),
            message = unknownErrorMessage
        )
        try {
            val errorDesc = error.response()?.errorBody()?.string()
            DebugLog.logDebug(logTag(), "getApiErrorMessage $errorDesc")

            val errorObject = Gson().fromJson(errorDesc, ErrorResponse::class.java)
            val errorMessage = errorObject.error?.message
            if (!errorMessage.isNullOrEmpty())
                apiError.message = errorMessage
            // An error object that has a message but no code yields that message with the
            // internal-error code.
            apiError.code = errorObject.error?.code ?: HttpStatus.getInternalError()
            DebugLog.logDebug(logTag(), "getApiErrorMessage $apiError")
        } catch (e: Exception) {
            DebugLog.logError(logTag(), "getApiErrorMessage ${e.message}", e)
        }
        return apiError
    }

    private fun getNetworkErrorMessage(): String =
        context.getString(CoreStrings.errorNetworkConnection)

}
