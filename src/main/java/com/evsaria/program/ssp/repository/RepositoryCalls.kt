package com.evsaria.program.ssp.repository

import com.evsaria.core.util.ApiException
import com.evsaria.core.util.data.BaseRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The program's repositories call BaseRepository.genericResponse under the names of another
 * version: the network call as [remoteCall] or the trailing block, the local data used without a
 * connection as [localCall], [dbCall], [localFetch], [dbFetcher] or [fetchLocalData], the log name
 * as [tag] or [key]. Same rules as the member: the network call is tried [retryCount] + 1 times;
 * after the last failure, without a connection, non-empty local data is returned, otherwise the
 * failure is thrown as an ApiException.
 */
internal suspend fun <T> BaseRepository.genericResponse(
    tag: String = "genericResponse",
    retryCount: Int = 0,
    localCall: (suspend CoroutineScope.() -> T?)? = null,
    dbCall: (suspend CoroutineScope.() -> T?)? = localCall,
    localFetch: (suspend CoroutineScope.() -> T?)? = dbCall,
    key: String = tag,
    dbFetcher: (suspend CoroutineScope.() -> T?)? = localFetch,
    remoteCall: (suspend CoroutineScope.() -> T)? = null,
    block: suspend CoroutineScope.() -> T = remoteCall!!
): T = sspResponse(key, retryCount, dbFetcher, block)

/** [BaseRepository.genericResponse2] with the local data named [fetchLocalData]. */
internal suspend fun <T> BaseRepository.genericResponse2(
    tag: String = "genericResponse2",
    retryCount: Int = 0,
    fetchLocalData: (suspend CoroutineScope.() -> T?)? = null,
    fetchNetworkData: suspend CoroutineScope.() -> T
): T = sspResponse(tag, retryCount, fetchLocalData, fetchNetworkData)

private suspend fun <T> sspResponse(
    tag: String,
    retryCount: Int,
    local: (suspend CoroutineScope.() -> T?)?,
    remote: suspend CoroutineScope.() -> T
): T = withContext(Dispatchers.IO) {
    var retries = retryCount
    while (true) {
        try {
            return@withContext remote()
        } catch (e: Exception) {
            if (retries-- > 0) continue
            val apiEx = e as? ApiException ?: ApiException(e)
            android.util.Log.w(tag, "request failed", e)
            if (apiEx.noInternet) local?.invoke(this)?.let {
                // An empty collection counts as no local data
                if (!(it is Collection<*> && it.isEmpty())) return@withContext it
            }
            throw apiEx
        }
    }
    @Suppress("UNREACHABLE_CODE")
    throw IllegalStateException(tag)
}
