/*
 * Gives repositories one path for network requests: the call runs on the IO dispatcher and its
 * result is logged. Failures are logged, retried, and then passed to the error callbacks. When the
 * error reports no internet, local data replaces the failure. genericResponse2 maps other
 * parameter names onto genericResponse and casts its nullable result to T.
 */
package com.evsaria.core.util.data

import com.evsaria.core.util.ApiException
import com.evsaria.core.util.ClassLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.logging2.AppConfig
import org.koin.core.KoinComponent

abstract class BaseRepository : KoinComponent {
    /**
     * Built from the configured log prefix and the runtime class name, so each subclass gets its
     * own tag.
     */
    protected val tag: String = AppConfig.logPrefix() + "." + javaClass.name

    /**
     * Created on first use, with the concrete subclass as its class.
     */
    protected val logger by lazy { ClassLogger(this::class) }

    private fun wrapApiException(e: Exception): ApiException {
        return e as? ApiException ?: ApiException(e)
    }

    protected suspend fun <T> genericResponse(
        methodName: String = "genericResponse",
        retryCount: Int = 0,
        onError: suspend CoroutineScope.(error: ApiException) -> Unit = { },
        onErrorReturn: suspend CoroutineScope.(error: ApiException) -> T? = { null },
        dbCall: suspend CoroutineScope.() -> T? = { null },
        apiCall: suspend CoroutineScope.() -> T
    ): T? = withContext(Dispatchers.IO) {
        try {
            apiCall().also {
                logger.logWarning(it.toString(), methodName)
            }
        } catch (e: Exception) {
            logger.logError("", e, methodName)
            // Each retry recurses with one fewer, so retryCount 2 allows up to three apiCall
            // attempts. Only the innermost call reaches the handling below, and whatever it throws
            // passes out through the outer catch blocks unhandled.
            if (retryCount > 0) return@withContext this@BaseRepository.genericResponse(
                methodName,
                retryCount - 1,
                onError,
                onErrorReturn,
                dbCall,
                apiCall
            )
            val apiEx = wrapApiException(e)

            // onErrorReturn is asked first; a non-null value becomes the result, and onError,
            // dbCall and the rethrow are skipped.
            onErrorReturn(apiEx)?.let {
                return@withContext it
            }

            onError(apiEx)

            // Without a connection, fall back to the local data unless it is missing or empty
            if (apiEx.noInternet) dbCall()?.run {
                // An empty Collection counts as missing, so an empty list from dbCall rethrows
                // apiEx; other values, including an empty Map, are returned.
                if (this is Collection<*> && isEmpty()) null
                else this
            } ?: run {
                throw apiEx
            } else {
                throw apiEx
            }
        }
    }

    /**
     * [genericResponse] under the names its callers give: the network call as [remote],
     * [networkCall], [fetchNetworkData] or the trailing block, the local data used without a
     * connection as [local] or [daoCall]. A null result is returned as it is.
     */
    @Suppress("UNCHECKED_CAST")
    protected suspend fun <T> genericResponse2(
        tag: String = "genericResponse2",
        retryCount: Int = 0,
        local: suspend CoroutineScope.() -> T? = { null },
        daoCall: suspend CoroutineScope.() -> T? = local,
        remote: (suspend CoroutineScope.() -> T)? = null,
        networkCall: (suspend CoroutineScope.() -> T)? = remote,
        fetchNetworkData: (suspend CoroutineScope.() -> T)? = networkCall,
        block: (suspend CoroutineScope.() -> T)? = fetchNetworkData
    ): T = genericResponse(tag, retryCount, dbCall = daoCall, apiCall = block!!) as T
}
