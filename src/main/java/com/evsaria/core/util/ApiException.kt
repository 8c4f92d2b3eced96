package com.evsaria.core.util

import com.evsaria.core.model.Resource
import com.evsaria.core.network.ErrorCodes
import com.evsaria.core.network.ResponseHandler
import org.koin.core.KoinComponent

/**
 * A failed request: the server's message and error code, or the network failure behind it.
 */
open class ApiException(
    message: String? = null,
    val exception: Exception? = null,
    val code: Int? = null
) : Exception(message, exception), KoinComponent {

    constructor(exception: Exception) : this(ResponseHandler.toResult<Any>(exception), exception)

    private constructor(result: Resource<Any>, exception: Exception) : this(result.message, exception, result.code)

    val noInternet: Boolean
        get() = code == ErrorCodes.NO_NETWORK.code
}
