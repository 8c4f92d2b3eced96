/*
 * Holds the sign-up payload for registration. Gson writes every property under its snake_case key,
 * whether private or not. From Kotlin code, only email, password, phoneNumber, countryCode and
 * authProvider can be read back.
 */
package app.auth

import com.google.gson.annotations.SerializedName

/**
 * Registration request body covering every sign-up field; fields default to "" so callers set only
 * the ones they need, and each is serialized under its @SerializedName key.
 */
data class RegisterReq(
    @SerializedName("access_token")
    private val accessToken: String? = "",
    @SerializedName("auth_provider")
    val authProvider: String? = "",
    @SerializedName("channel")
    private val channel: String? = "",
    @SerializedName("country")
    private val country: String? = "",
    @SerializedName("country_code")
    val countryCode: String? = "",
    @SerializedName("device_id")
    private val deviceId: String? = "",
    @SerializedName("dob")
    private val dob: String? = "",
    @SerializedName("email")
    val email: String? = "",
    @SerializedName("first_name")
    private val firstName: String? = "",
    @SerializedName("gender")
    private val gender: String? = "",
    @SerializedName("invite_id")
    private val inviteId: String? = "",
    @SerializedName("language")
    private val language: String? = "",
    @SerializedName("last_name")
    private val lastName: String? = "",
    @SerializedName("password")
    val password: String? = "",
    @SerializedName("phone_model")
    private val phoneModel: String? = "",
    @SerializedName("phone_number")
    val phoneNumber: String? = "",
    @SerializedName("phone_os")
    private val phoneOs: String? = "",
    @SerializedName("platform")
    private val platform: String? = "",
    @SerializedName("profile_picture")
    private val profilePicture: String? = "",
    @SerializedName("version")
    private val version: String? = ""
)
/**
 * RegisterRequest is the same type under a second name, so code using either name builds and
 * accepts identical objects with no conversion between them.
 */
typealias RegisterRequest = RegisterReq
