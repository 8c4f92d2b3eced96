/*
 * Performs an anonymous login: builds a request from device details, API level, platform name and
 * app version, sends it, stores both returned tokens and then connects the socket.
 */
package com.evsaria.repository.repo

import com.evsaria.util.ApiLevelInfo
import com.evsaria.util.kotlinutils.AppVersion
import app.auth.AnonymousLoginRequest

class LogInAnonymousRequest(private val isNewAnonymous: Boolean, private val repository: AuthRepository) {
    suspend fun run() {
        // A new anonymous user sends no stored token; otherwise the stored access token goes in
        // the request's refresh-token field.
        val refreshToken: String? = if(isNewAnonymous){
            ""
        } else {
            repository.getAccessToken()
        }
        val deviceInfoProvider = repository.kotlinUtils
        val anonymousLoginRequest = AnonymousLoginRequest(
            deviceInfoProvider.deviceId,
            deviceInfoProvider.language,
            deviceInfoProvider.deviceName,
            ApiLevelInfo.apiLevelInfo,
            "Android",
            refreshToken,
            AppVersion.versionName
        )
        val response = repository.apiService.logInAnonymous(anonymousLoginRequest)
        val auth = response.data!!
        repository.prefs.saveRefreshToken(auth.refreshToken)
        repository.prefs.saveAccessToken(auth.accessToken)
        // Connects only after both tokens are saved, so the socket starts with the new session.
        repository.socket.connect()
    }
}
