package com.evsaria.core.network

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Used for authenticating network responses for every request
 */
internal object AuthResponseInterceptor : BaseAuthenticationInterceptor(), Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        // The response is inspected and then returned unchanged to the caller.
        processResponse(response)
        return response
    }
}
