package auth

import com.google.gson.annotations.SerializedName

/**
 * Body of POST /v1/user/login: e-mail or phone number with the password, or a social provider with
 * its access token.
 */
data class LoginRequest(
    @SerializedName("email")
    val email: String? = null,
    @SerializedName("phone_number")
    val phoneNumber: String? = null,
    @SerializedName("password")
    val password: String? = null,
    @SerializedName("country_code")
    val countryCode: String? = null,
    @SerializedName("auth_provider")
    val authProvider: String? = null,
    @SerializedName("access_token")
    val accessToken: String? = null,
    @SerializedName("device_id")
    val deviceId: String? = null
)
