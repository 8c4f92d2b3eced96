/*
 * Retrofit declarations for account endpoints: phone verification, signup confirmation, login in
 * its plain, anonymous and chat forms, logout, password reset and push id registration. Most are
 * suspend functions returning the ApiResponse wrapper. sendPhoneForVerificationFirebase instead
 * returns an RxJava Single of a Retrofit Response. The phone verification calls carry a
 * Verification-Token header whose default value is used whenever the caller omits token.
 */
package com.evsaria.repository.remote

import auth.AnonymousLoginRequest
import auth.AnonymousLoginResponse
import auth.ChatLoginRequest
import auth.FirebasePhoneVerificationRequest
import auth.LoginRequest
import auth.LoginResponse
import auth.OtpVerificationRequest
import app.auth.PhoneVerificationRequest
import app.auth.PhoneVerificationResponse
import auth.PhoneVerificationSendResponse
import app.auth.PushFirebaseIdRequest
import app.auth.RegisterRequest
import app.auth.VerificationResponse
import com.evsaria.auth.dto.ConfirmUserResponse
import com.evsaria.core.model.ApiResponse
import io.reactivex.Single
import network.BaseResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface AuthApiService {
    /**
     * countryCode fills the path as a number; for example 44 requests
     * /v1/user/phonenumber/verification/medium/44.
     */
    @GET("/v1/user/phonenumber/verification/medium/{countryCode}")
    suspend fun fetchPhoneVerificationMethod(
            @Path("countryCode") countryCode: Int,
            @Header("Verification-Token")
            token: String = "VERIFICATION_TOKEN_PLACEHOLDER"
    ): ApiResponse<VerificationResponse>

    /**
     * One path segment takes either an email address or a phone number.
     */
    @GET("/v1/user/signup/confirm/{emailOrphonenumber}")
    suspend fun confirmUserRegistration(
            @Path("emailOrphonenumber") emailOrPhoneNumber: String
    ): ApiResponse<ConfirmUserResponse>

    /**
     * Declares no result, so the caller only learns success or a thrown failure.
     */
    @GET("/v1/user/{userId}/verificationEmail")
    suspend fun sendEmailVerificationCode(@Path("userId") userId: String)

    /**
     * locale goes out as a query parameter, for example ?locale=en.
     */
    @GET("/v1/user/{userId}/passwordReset")
    suspend fun resetPassword(
            @Path("userId") userId: String,
            @Query("locale") locale: String
    ): ApiResponse<Unit>

    /**
     * Returns a Single rather than suspending, and the Response wrapper lets the caller read the
     * HTTP status of a failed call instead of receiving an error.
     */
    @POST("/v1/user/phonenumber/firebaseauth/verification")
    fun sendPhoneForVerificationFirebase(
        @Body request: FirebasePhoneVerificationRequest,
        @Header("Verification-Token")
        token: String = "VERIFICATION_TOKEN_PLACEHOLDER"
    ): Single<Response<BaseResponse<PhoneVerificationResponse>>>

    /**
     * Posts to sendCode, while sendOtpForVerification posts to verifyCode with the same default
     * header.
     */
    @POST("/v1/user/phonenumber/verification/sendCode")
    suspend fun sendPhoneForVerification(
        @Body request: PhoneVerificationRequest,
        @Header("Verification-Token")
        token: String = "VERIFICATION_TOKEN_PLACEHOLDER"
    ): ApiResponse<PhoneVerificationSendResponse>

    @POST("/v1/user/phonenumber/verification/verifyCode")
    suspend fun sendOtpForVerification(
            @Body request: OtpVerificationRequest,
            @Header("Verification-Token")
            token: String = "VERIFICATION_TOKEN_PLACEHOLDER"
    ): ApiResponse<PhoneVerificationResponse>

    /**
     * PUT stores the push id under the given userId and declares no result.
     */
    @PUT("/v1/user/{userId}/pushId")
    suspend fun pushFirebaseId(
            @Path("userId") userId: String,
            @Body request: PushFirebaseIdRequest
    )

    /**
     * ApiResponse<Unit> carries only the outcome, with no payload.
     */
    @GET("/v1/user/signup/phonenumber/{phonenumber}")
    suspend fun checkPhoneNumber(@Path("phonenumber") phoneNumber: String): ApiResponse<Unit>

    @POST("/v1/user/signup")
    suspend fun signUp(@Body request: RegisterRequest): ApiResponse<LoginResponse>

    @POST("/v1/user/login")
    suspend fun logIn(@Body request: LoginRequest): ApiResponse<LoginResponse>

    @POST("/v1/user/login/anonymous")
    suspend fun logInAnonymous(
        @Body request: AnonymousLoginRequest
    ): ApiResponse<AnonymousLoginResponse>

    @POST("/v1/user/{userId}/logout")
    suspend fun logOut(@Path("userId") userId: String)

    /**
     * The response payload is typed as Any, so callers get no typed body.
     */
    @POST("/v1/chat/{userId}/loginOrRegister")
    suspend fun logInOrRegister(
        @Path("userId") userId: String,
        @Body request: ChatLoginRequest
    ): ApiResponse<Any>
}
