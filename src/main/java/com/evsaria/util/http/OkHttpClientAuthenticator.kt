/*
 * OkHttp authenticator that, when OkHttp asks for credentials after an unauthorized response,
 * refreshes the access token with a synchronous identity call and retries the original request
 * with the new X-Auth-Token header. Guest or logged-out sessions and URLs matched by
 * NetworkUtils.isAuthUrl get no retry. A failed refresh logs the user out and sends them to the
 * log-in screen.
 */
package com.evsaria.util.http

import android.content.Context
import android.content.Intent
import com.evsaria.auth.AuthActivity
import com.evsaria.core.app.AppContext
import com.evsaria.core.network.NetworkUtils
import com.evsaria.repository.remote.IdentityApiService
import com.evsaria.util.AccessTokenHelper
import com.evsaria.util.Logger
import com.evsaria.util.SharedPref
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import org.koin.core.KoinComponent
import org.koin.core.inject

class OkHttpClientAuthenticator : Authenticator, KoinComponent {
    private val sharedPrefLazy = inject<SharedPref>()
    private val sharedPref by sharedPrefLazy

    private val contextLazy = inject<Context>()
    private val context by contextLazy

    /**
     * Returning null tells OkHttp to stop and deliver the failed response; returning a request
     * makes OkHttp send it instead.
     */
    override fun authenticate(route: Route?, response: Response): Request? {
        Logger.info(
            "${AppContext.tagPrefix()}.${OkHttpClientAuthenticator::class.java.name}",
            "okhttp authenticator ${response.request().url()}"
        )

        if (!NetworkUtils.isAuthUrl(response.request().url())) {
            if (!sharedPref.isGuest() && sharedPref.isLoggedIn()) {
                Logger.warn(
                    "${AppContext.tagPrefix()}.${OkHttpClientAuthenticator::class.java.name}",
                    "token has expired or is invalid"
                )

                val apiService = ApiClient.getInstance().retrofit().create(IdentityApiService::class.java)
                // execute() blocks the OkHttp thread that called authenticate until the refresh
                // finishes.
                val refreshToken = apiService.refreshToken(
                    IdentityApiService.RequestBodies.refreshTokenBody(sharedPref.getRefreshToken())
                ).execute()
                if (refreshToken.isSuccessful && refreshToken.code() == 200) {
                    AccessTokenHelper.getInstance().setToken(refreshToken.body()?.optJSONObject("data")?.optString("token"))
                    Logger.info(
                        "${AppContext.tagPrefix()}.${OkHttpClientAuthenticator::class.java.name}",
                        "token updated"
                    )
                    // If the refresh body lacks data.token, the retry carries whatever getToken
                    // returns, or an empty header.
                    return response.request().newBuilder()
                        .header("X-Auth-Token", AccessTokenHelper.getInstance().getToken() ?: "").build()
                }

                logout()
                return null
            }
        }
        return null
    }

    private fun logout() {
        Logger.severe("com.acmeapps.log", "authentication error... logging you out")
        sharedPref.setLoggedIn(false)
        sharedPref.setSessionActive(false)

        val intent = AuthActivity.createIntent(context, AuthActivity.AuthExtra.OPEN_LOG_IN)
        // CLEAR_TASK with NEW_TASK starts the log-in screen as the only activity in a new task;
        // NEW_TASK also allows starting from a non-activity context.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
