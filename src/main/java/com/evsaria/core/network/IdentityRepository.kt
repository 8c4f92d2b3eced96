/*
 * Wraps two identity API calls, each run as a block passed to the inherited genericResponse under
 * its own label. The API client, preferences and socket listener come from Koin injection. A
 * refresh saves the returned access token before it notifies the socket listener, and a location
 * update sends its coordinates as strings.
 */
package com.evsaria.core.network

import com.evsaria.core.api.IdentityApi
import com.evsaria.core.model.UserLocationRequest
import com.evsaria.core.util.SharedPreferencesUtil
import com.evsaria.core.util.data.BaseRepository
import com.evsaria.core.util.socket.SocketListener
import org.koin.core.inject

internal class IdentityRepository : BaseRepository() {
    private val api: IdentityApi by inject()
    private val prefs: SharedPreferencesUtil by inject()
    private val socket: SocketListener by inject()

    suspend fun refreshToken() {
        genericResponse("refreshToken") {
            // With no refresh token stored, the block returns before any API call, so the saved
            // access token stays as it was.
            if (prefs.isRefreshTokenMissing()) return@genericResponse
            val response = api.refreshToken(prefs.getRefreshToken())
            prefs.saveAccessToken(response.data!!.accessToken)
            socket.onClosed()
        }
    }

    suspend fun updateLocation(latitude: String, longitude: String) {
        genericResponse("updateLocation") {
            val body = UserLocationRequest(
                gpsLatitude = latitude,
                gpsLongitude = longitude
            )
            api.updateLocation(prefs.getRefreshToken(), body = body)
        }
    }

}
