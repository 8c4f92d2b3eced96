/*
 * Refreshes the stored auth token by calling the refresh endpoint inside genericResponse and
 * saving the token it returns back into shared preferences.
 */
package com.evsaria.core.network

import com.evsaria.core.api.AuthTokenApi
import com.evsaria.core.util.SharedPreferencesUtil
import com.evsaria.core.util.data.BaseRepository
import org.koin.core.inject

/**
 * Handles refreshing token
 */
class AuthTokenUtil : BaseRepository() {

    private val authTokenApi: AuthTokenApi by inject()

    private val sharedPreferencesUtil: SharedPreferencesUtil by inject()

    /**
     * Refreshes token
     */
    suspend fun refreshToken() {
        genericResponse("refreshToken") {
            authTokenApi.refreshToken(sharedPreferencesUtil.getAuthToken()).run {
                // The non-null assertion throws a NullPointerException if the response carries no
                // data.
                sharedPreferencesUtil.setAuthToken(data!!.token)
            }
        }
    }
}
