package com.evsaria.core.network

import android.content.Context
import app.auth2.AuthIntentProvider
import com.evsaria.core.util.ApiException
import com.evsaria.core.util.ClassLogger
import com.evsaria.core.util.SharedPreferencesUtil
import com.evsaria.core.util.extensions.showToast
import app.logging2.HttpStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import okhttp3.Request
import okhttp3.Response
import org.koin.core.KoinComponent
import org.koin.core.inject
import resources.CoreStrings
import retrofit2.HttpException

/** Superclass of stateful Authenticators and Interceptors.
 * [logger]
 */
abstract class BaseAuthenticationInterceptor : KoinComponent {
    private val logger = ClassLogger(this::class)

    /**********************************
     * Dependencies
     **********************************/

    private val context: Context by inject()
    private val prefs: SharedPreferencesUtil by inject()
    private val identityRepository: IdentityRepository by inject()

    /**********************************
     * Instance Vars and Vals
     **********************************/

    /** Set once a logout has been started; cleared after a login or a token refresh. */
    @Volatile
    private var loggedOut = false

    // True if any item of urls is contained in the request url.
    private fun urlContainsAny(request: Request, urls: Set<String>) =
            with(request.url().toString()) {
                // Matching is a plain substring test on the full URL, so "/password" also matches
                // "/passwordReset" and any query string containing it.
                urls.any { this.contains(it) }
            }

    // True if no item of urls is contained in the request url.
    private fun urlContainsNone(request: Request, urls: Set<String>) =
            !urlContainsAny(request, urls)

    /**
     * Whether [request] targets the login endpoint.
     */
    private fun isLoginRequest(request: Request): Boolean =
        urlContainsAny(request, setOf("/login"))

    /**
     * Clears the signed-in state, shows a toast and opens the login screen after a short delay.
     */
    @Synchronized
    private fun logOut() {
        logger.logVerbose("", "logOut")
        // Repeated 403s or token errors each reach this point; the flag keeps the toast and login
        // screen to one per logout until a login succeeds or a refresh completes.
        if (loggedOut) {
            logger.logVerbose("already logged out", "logOut")
            return
        }
        if (prefs.isSignedOut) {
            logger.logVerbose("user signed out", "logOut")
            return
        }
        loggedOut = true
        with(prefs) {
            // Both flags are cleared, so logOut is not blocked later by isSignedOut.
            setSignedIn(false)
            setSignedOut(false)
        }
        // The toast and startActivity run on the main thread, while interceptor callbacks may
        // arrive on network threads; the 1500 ms delay lets the toast show before the login screen
        // covers it.
        GlobalScope.launch(Dispatchers.Main) {
            try {
                context.showToast(CoreStrings.please_login)
                delay(1500)
                context.startActivity(AuthIntentProvider.createAuthIntent())
            } catch (e: Exception) {
                logger.logError("", e, "logOut")
            }
        }
    }

    private fun refreshToken() {
        // The refresh runs detached, so authenticate returns at once and the current request is
        // not retried or delayed by it.
        GlobalScope.launch(Dispatchers.Default) {
            try {
                identityRepository.refreshToken()
                loggedOut = false
            } catch (e: Exception) {
                logger.logError("", e, "refreshToken")
                // A failed refresh logs out only for an HttpException of 401 or 403 wrapped in
                // ApiException; network errors keep the user signed in.
                processTokenError(e)
            }
        }
    }

    /**
     * Is authentication required for [request]?
     */
    private fun requiresAuth(request: Request): Boolean =
        urlContainsNone(
            request = request,
            urls = setOf(
                // if URLs contain none of the following items, return true.
                "/login",
                "/signup",
                "/password",
                "/refreshToken",
                "/pushId",
                "/phonenumber/verification/",
                "/phonenumber/firebaseauth/"
            )
        )

    fun authenticate(request: Request) {
        // Login, signup, refresh and similar endpoints are excluded so a failure on them never
        // triggers another refresh.
        if (requiresAuth(request)) {
            logger.logVerbose("refresh token", "authenticate")
            refreshToken()
        }
    }

    fun processResponse(response: Response) {
        val request = response.request()
        with(response) {
            // A 403 from the login request itself never logs out, because requiresAuth is false
            // for "/login".
            if (isSuccessful && isLoginRequest(request)) {
                logger.logVerbose("user logged in", "processResponse")
                loggedOut = false
            }
            else if (requiresAuth(request) && code() == HttpStatus.getForbidden())
                logOut()
        }
    }

    fun processTokenError(e: Exception) {
        logger.logVerbose("", "processTokenError")
        when (e) {
            is ApiException -> {
                if (e.exception is HttpException) {
                    when (e.exception.code()) {
                        HttpStatus.getUnauthorized(), HttpStatus.getForbidden() -> logOut()
                    }
                }
            }
            // Other exceptions don't log out
        }
    }

}
