package auth

import auth.user.UserData
import com.google.gson.annotations.SerializedName

/** Log-in and sign-up answer with the user and its tokens (auth.user.UserData's fields). */
typealias LoginResponse = UserData

/** Body of POST /v1/user/login/anonymous; a refresh token continues that anonymous user. */
data class AnonymousLoginRequest(
    @SerializedName("device_id") val deviceId: String?,
    @SerializedName("language") val language: String?,
    @SerializedName("phone_model") val phoneModel: String?,
    @SerializedName("phone_os") val phoneOs: String?,
    @SerializedName("platform") val platform: String?,
    @SerializedName("refresh_token") val refreshToken: String?,
    @SerializedName("version") val version: String?
)

data class AnonymousLoginResponse(
    @SerializedName("user_id") val userId: String = "",
    @SerializedName("chat_id") val chatId: String = "",
    @SerializedName("access_token") val accessToken: String = "",
    @SerializedName("refresh_token") val refreshToken: String = ""
)

/** Body of POST /v1/chat/{userId}/loginOrRegister. */
data class ChatLoginRequest(
    @SerializedName("email") val email: String?,
    @SerializedName("password") val password: String?,
    @SerializedName("username") val name: String?,
    @SerializedName("token") val token: String?
)

/** Body of POST /v1/user/phonenumber/firebaseauth/verification. */
data class FirebasePhoneVerificationRequest(
    @SerializedName("country_code") val countryCode: Int,
    @SerializedName("device_id") val deviceId: String?,
    @SerializedName("id_token") val idToken: String?,
    @SerializedName("local_number") val localNumber: Long,
    @SerializedName("uid") val uid: String?,
    @SerializedName("phone_for_display") val phoneForDisplay: String?
)

/** Body of POST /v1/user/phonenumber/verification/verifyCode. */
data class OtpVerificationRequest(
    @SerializedName("device_id") val deviceId: String?,
    @SerializedName("session_id") val sessionId: String,
    @SerializedName("code") val code: String
)

/** Answer of POST /v1/user/phonenumber/verification/sendCode: the session the code belongs to. */
data class PhoneVerificationSendResponse(
    @SerializedName("session_id") val sessionId: String = "",
    @SerializedName("phonenumber") val phoneNumber: String = "",
    @SerializedName("phonenumber_countrycode") val countryCode: String = ""
)

/** The verification session a sent code belongs to, as the SMS verification keeps it. */
typealias VerificationSession = PhoneVerificationSendResponse
