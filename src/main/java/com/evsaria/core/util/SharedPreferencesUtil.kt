package com.evsaria.core.util

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager
import androidx.core.content.edit
import org.koin.core.KoinComponent
import org.koin.core.inject

/**
 * The session kept in the default preferences: signed-in state, user id and tokens.
 */
open class SharedPreferencesUtil : KoinComponent {

    // Looked up at each use, not kept: objects hold this class longer than the Koin of one
    // application (tests make the application again in one process).
    protected val context: Context get() = getKoin().get()

    private val preferences: SharedPreferences
        get() = PreferenceManager.getDefaultSharedPreferences(context)

    /**
     * Kept apart from the default preferences, so wiping those leaves it as it is.
     */
    fun getUserPreferences(): SharedPreferences =
        context.getSharedPreferences("${context.packageName}.user", Context.MODE_PRIVATE)

    val sessionUserId: String
        get() = preferences.getString("UserId", "")!!

    val isSignedOut: Boolean
        get() = preferences.getBoolean("signedOut", false)

    fun setSignedIn(value: Boolean) {
        preferences.edit { putBoolean("signedIn", value) }
    }

    fun setSignedOut(value: Boolean) {
        preferences.edit { putBoolean("signedOut", value) }
    }

    fun getAccessToken(): String = preferences.getString("accessToken", "")!!

    fun saveAccessToken(token: String) {
        preferences.edit { putString("accessToken", token) }
    }

    fun getAuthToken(): String = getAccessToken()

    fun setAuthToken(token: String) = saveAccessToken(token)

    fun getRefreshToken(): String = preferences.getString("refreshToken", "")!!

    fun saveRefreshToken(token: String) {
        preferences.edit { putString("refreshToken", token) }
    }

    fun isRefreshTokenMissing(): Boolean = getRefreshToken().isBlank()
}
