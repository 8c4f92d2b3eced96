package com.evsaria.core.network

import com.evsaria.core.util.ClassLogger
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

/**
 * Hands the challenged request to the base authentication handling
 * and returns null, so OkHttp does not retry it
 */
internal object TokenAuthenticator : BaseAuthenticationInterceptor(), Authenticator {
    private val logger = ClassLogger(this::class)

    override fun authenticate(route: Route?, response: Response): Request? {
        logger.logVerbose("authenticate")
        // This is the request that got the challenge, and it goes to the base handling.
        val request = response.request()
        authenticate(request)
        // Returning null tells OkHttp not to retry, so the caller receives the original challenged
        // response.
        return null
    }
}
