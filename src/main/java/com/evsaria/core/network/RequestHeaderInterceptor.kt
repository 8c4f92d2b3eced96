/*
 * Adds three headers to every outgoing request before passing it down the chain. The access token
 * is read from preferences on each call, so a request always carries the most recently saved
 * token.
 */
package com.evsaria.core.network

import com.evsaria.core.util.SharedPreferencesUtil
import okhttp3.Interceptor
import okhttp3.Response
import org.koin.core.KoinComponent
import org.koin.core.inject

internal object RequestHeaderInterceptor : Interceptor, KoinComponent {
    // Looked up on each request: a Koin started again (the application created anew) has its own.
    private val prefs: SharedPreferencesUtil get() = getKoin().get()

    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()
        val requestBuilder = original.newBuilder()
        // addHeader appends rather than replaces, so if the request already has a header with one
        // of these names, both values are sent.
        buildHeaders().forEach { (key, value) ->
            requestBuilder.addHeader(key, value)
        }
        return chain.proceed(requestBuilder.build())
    }

    private fun buildHeaders(): Map<String, String> {
        val headers = HashMap<String, String>()
        headers["Content-Type"] = "application/json"
        headers["User-Agent"] = "Android; Mobile"
        headers["X-Auth-Token"] = prefs.getAccessToken()
        return headers
    }

}
