/*
 * Holds the current access token in one process-wide instance, loaded lazily from SharedPref. Koin
 * injects the Context and SharedPref. refreshToken2 sends the stored refresh token to the identity
 * service and hands the returned "token" to setToken. setToken updates memory, persists the token
 * under "accessToken", then resets ApiClient. handleAuthError logs the user out on a 403 and opens
 * the login screen in a fresh task.
 */
package com.evsaria.util

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import com.evsaria.auth.AuthActivity
import com.evsaria.repository.remote.IdentityApiService
import com.evsaria.util.http.ApiClient
import com.evsaria.util.http.JsonCallback
import org.json.JSONObject
import org.koin.core.KoinComponent
import org.koin.core.inject
import retrofit2.Call

class AccessTokenHelper private constructor() : KoinComponent {
    private val context: Context by inject()
    private val sharedPref: SharedPref by inject()

    /**
     * Null means not yet loaded, and after setToken stores a value, storage is not read again.
     */
    private var token: String? = null

    // Falls back to the stored access token the first time it is read
    fun getToken(): String? {
        if (token == null) {
            token = SharedPref.getAccessToken(context)
        }
        return token
    }

    private var retryCounts: MutableMap<String, Int>? = HashMap()

    init {
        retryCounts = HashMap()
    }

    companion object {

        @Volatile
        private var instance: AccessTokenHelper? = null

        fun getInstance(): AccessTokenHelper {
            // The null check runs outside the lock and is repeated inside it.
            if (instance == null) {
                synchronized(AccessTokenHelper::class.java) {
                    if (instance == null) {
                        instance = AccessTokenHelper()
                    }
                }
            }
            return instance!!
        }
    }

    fun handleAuthError(context: Context, code: Int, call: Call<JSONObject>?, callback: JsonCallback?) {
        var authType = sharedPref.getAuthType()
        // A blank stored auth type counts as "evsaria", so it never matches "None".
        if (authType.isBlank()) {
            authType = "evsaria"
        }

        // All three must hold: for example, a 401, a logged-out user, or a stored "none" all skip
        // logout.
        if (code == 403 && sharedPref.isLoggedIn() && !authType.equals("None", true)) {
            Logger.info("com.evsaria.log", "authentication error... logging you out")
            sharedPref.setIsLoggedIn(false)
            // Both flags are cleared before navigation starts.
            sharedPref.setSessionActive(false)

            val intent = AuthActivity.createIntent(context, AuthActivity.AuthExtra.OPEN_LOG_IN)
            // NEW_TASK lets a non-Activity context start it, and CLEAR_TASK drops the existing
            // back stack.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    fun refreshToken2() {
        val service = ApiClient.getInstance()
                .retrofit
                .create(IdentityApiService::class.java)
        // Asynchronous, so the token changes only once onSuccess runs.
        val call = service.refreshToken(IdentityApiService.createRefreshBody(SharedPref.getRefreshToken(context)))
        call.enqueue(object : JsonCallback() {
            override fun onSuccess() {
                // A null data object passes null, which setToken ignores.
                setToken(data?.getString("token"))
            }
        })
    }

    fun setToken(token: String?) {
        // Null or empty tokens are dropped, and the old token stays in memory and storage.
        if (TextUtils.isEmpty(token)) {
            return
        }

        this.token = token
        SharedPref.setValue(context, "accessToken", token)
        // Runs last, once memory and preferences both hold the new token.
        ApiClient.getInstance().reset()
    }

}
