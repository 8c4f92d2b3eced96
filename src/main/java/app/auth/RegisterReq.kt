package app.auth

import bg.c_2

/**
 * Registration request body covering every sign-up field; fields default to "" so callers set only
 * the ones they need, and each is serialized under its c_2 key.
 */
data class RegisterReq(
    @c_2("access_token")
    private val accessToken: String? = "",
    @c_2("auth_provider")
    val authProvider: String? = "",
    @c_2("channel")
    private val channel: String? = "",
    @c_2("country")
    private val country: String? = "",
    @c_2("country_code")
    private val countryCode: String? = "",
    @c_2("device_id")
    private val deviceId: String? = "",
    @c_2("dob")
    private val dob: String? = "",
    @c_2("email")
    val email: String? = "",
    @c_2("first_name")
    private val firstName: String? = "",
    @c_2("gender")
    private val gender: String? = "",
    @c_2("invite_id")
    private val inviteId: String? = "",
    @c_2("language")
    private val language: String? = "",
    @c_2("last_name")
    private val lastName: String? = "",
    @c_2("password")
    private val password: String? = "",
    @c_2("phone_model")
    private val phoneModel: String? = "",
    @c_2("phone_number")
    val phoneNumber: String? = "",
    @c_2("phone_os")
    private val phoneOs: String? = "",
    @c_2("platform")
    private val platform: String? = "",
    @c_2("profile_picture")
    private val profilePicture: String? = "",
    @c_2("version")
    private val version: String? = ""
)
