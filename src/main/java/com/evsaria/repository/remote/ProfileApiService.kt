/*
 * Declares the Retrofit endpoints for a user's own account and profile, and Retrofit builds the
 * implementation from these annotations at runtime. Every method is a suspend function and puts
 * the caller's user id into the {userId} path segment. Each path starts with "/", so it resolves
 * against the host root rather than any path in the base URL. Reads come back wrapped in
 * ApiResponse. Most writes declare no return type, so callers learn only whether the call
 * completed or threw.
 */
package com.evsaria.repository.remote

import com.evsaria.core.model.ApiResponse
import com.evsaria.profile.model.AddPhoneNumberRequest
import com.evsaria.profile.model.ChangeEmailRequest
import com.evsaria.profile.model.ImageUpdateRequest
import com.evsaria.profile.model.LearningSettings
import com.evsaria.profile.model.LearningSettingsRequest
import com.evsaria.profile.model.OtherUserProfile
import com.evsaria.profile.model.PasswordRequest
import com.evsaria.profile.model.ProfileRequest
import com.evsaria.profile.model.ProgramBadge
import com.evsaria.profile.model.SecretQuestionRequest
import com.evsaria.profile.model.SecretQuestionResponse
import com.evsaria.profile.model.UserProfileData
import com.evsaria.profile.model.UserProgram
import com.evsaria.profile.model.VerifySecurityQuestionRequest
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface ProfileApiService {
    @GET("/v1/user/{userId}/defaultSecurityQuestions")
    suspend fun fetchDefaultSecurityQuestions(
        @Path("userId") userId: String
    ): ApiResponse<List<SecretQuestionResponse>>

    @GET("/v1/user/{userId}/profile")
    suspend fun fetchUserProfile(
        @Path("userId") userId: String
    ): ApiResponse<UserProfileData>

    /**
     * Unlike the default questions above, which come back as a list, the user's own questions are
     * read as a single SecretQuestionResponse.
     */
    @GET("/v1/user/{userId}/securityQuestions")
    suspend fun fetchUserSecurityQuestions(
        @Path("userId") userId: String
    ): ApiResponse<SecretQuestionResponse>

    @POST("/v1/user/{userId}/securityQuestions/verification")
    suspend fun verifySecurityQuestion(
        @Path("userId") userId: String,
        @Body body: VerifySecurityQuestionRequest
    )

    @PUT("/v1/user/{userId}/securityQuestions")
    suspend fun updateUserSecurityQuestion(
        @Path("userId") userId: String,
        @Body body: SecretQuestionRequest
    )

    @PUT("/v1/user/{userId}/profile")
    suspend fun updateProfile(
        @Path("userId") userId: String,
        @Body body: ProfileRequest
    )

    /**
     * The payload type is Any?, so the response carries no typed data for callers to read beyond
     * the wrapper itself.
     */
    @PUT("/v1/user/{userId}/phonenumber")
    suspend fun addPhoneNumber(
        @Path("userId") userId: String,
        @Body body: AddPhoneNumberRequest
    ): ApiResponse<Any?>

    @GET("/v2/learning/{userId}/programs")
    suspend fun fetchProgramsUserParticipated(
        @Path("userId") userId: String
    ): ApiResponse<List<UserProgram>>

    @GET("/v2/learning/{userId}/programs/{programId}/profile")
    suspend fun fetchProgramProfileUser(
        @Path("userId") userId: String,
        @Path("programId") programId: Int
    ): ApiResponse<LearningSettings>

    /**
     * Writes with POST to the same path that fetchProgramProfileUser reads with GET. programId is
     * sent in decimal form, so 5 gives .../programs/5/profile.
     */
    @POST("/v2/learning/{userId}/programs/{programId}/profile")
    suspend fun updateProgramProfileUser(
        @Path("userId") userId: String,
        @Path("programId") programId: Int,
        @Body body: LearningSettingsRequest
    )

    @PUT("/v1/user/{userId}/password")
    suspend fun changePassword(
        @Path("userId") userId: String,
        @Body body: PasswordRequest
    )

    @PUT("/v1/user/{userId}/email")
    suspend fun changeEmail(
        @Path("userId") userId: String,
        @Body body: ChangeEmailRequest
    )

    @PUT("/v1/user/{userId}/profilePicture")
    suspend fun updateProfileImage(
        @Path("userId") userId: String,
        @Body body: ImageUpdateRequest
    )

    @GET("/v2/learning/{userId}/programs/badges")
    suspend fun getProgramBadges(
        @Path("userId") userId: String
    ): ApiResponse<List<ProgramBadge>>

    /**
     * Here the id sits after /user/profile/users/ rather than straight after /user/ as in every
     * other call in this interface.
     */
    @GET("/v1/user/profile/users/{userId}")
    suspend fun getOtherUserProfile(
        @Path("userId") userId: String
    ): ApiResponse<OtherUserProfile>


}
