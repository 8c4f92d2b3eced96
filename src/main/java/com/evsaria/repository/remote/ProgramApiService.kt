/*
 * Declares the Retrofit endpoints for learning programs: the catalogue, one program's info, trial
 * start, subscription plans and state, insights, statistics, courses, topics and data rewards. Two
 * call styles sit side by side. Suspend functions return an ApiResponse, and the other functions
 * return an RxJava Single of Response<BaseResponse<…>>. Because of the Response wrapper, an HTTP
 * error status still emits a value, so callers of the Single methods must check isSuccessful
 * themselves. Only transport or parsing failures end the Single with an error.
 */
package com.evsaria.repository.remote

import com.evsaria.core.model.ApiResponse
import com.evsaria.insights.model.UserProgramInsight
import com.evsaria.insights.model.UserStatistics
import com.evsaria.programs.dto.GetCourseTopicsResp
import com.evsaria.programs.dto.GetProgramCoursesResp
import com.evsaria.programs.dto.NewProgram
import com.evsaria.programs.dto.ProgramInfo
import com.evsaria.programs.dto.SubscriptionPlans
import com.evsaria.wallet.dto.SubscriptionInfo
import io.reactivex.Single
import network.BaseResponse
import retrofit2.Response
import com.evsaria.model.ActionResponse
import com.evsaria.programs.dto.ProgramRequest
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface ProgramApiService {

    /**
     * A path without a leading "/" resolves relative to the base URL's path, while one starting
     * with "/" resolves against the host root. The two forms reach the same place only when the
     * base URL has no path beyond the host.
     */
    @GET("v2/learning/programs")
    suspend fun getProgramsV2(): ApiResponse<List<NewProgram>>

    /**
     * The payload is typed as Any, so no model class describes its shape here.
     */
    @GET("v1/learning/programs")
    suspend fun getProgramsV1(): ApiResponse<Any>

    /**
     * Uses the same path and ProgramInfo payload as getUserProgramInfo below, but in the suspend
     * style instead of RxJava.
     */
    @GET("v1/learning/{userId}/programs/{programId}")
    suspend fun fetchProgramInfo(
        @Path("userId") userId: String,
        @Path("programId") programId: Int
    ): ApiResponse<ProgramInfo>

    /**
     * Sends a POST with no body and declares no result, so success means only that the call
     * returns without throwing.
     */
    @POST("/v1/learning/{userId}/programs/{programId}/trial")
    suspend fun startFreemium(
        @Path("userId") userId: String,
        @Path("programId") programId: Int
    )

    @GET("/v2/learning/{userId}/programs/{programId}/subscription/plans")
    suspend fun getSubscriptionPlans(
        @Path("userId") userId: String,
        @Path("programId") programId: Int
    ): ApiResponse<SubscriptionPlans>

    @GET("/v2/learning/{userId}/programs/{programId}/subscription")
    suspend fun getSubscriptionInfo(
        @Path("userId") userId: String,
        @Path("programId") programId: Int
    ): ApiResponse<SubscriptionInfo>

    @GET("/v2/learning/{userId}/programs/{programId}/insights")
    suspend fun getUserProgramInsights(
        @Path("userId") userId: String,
        @Path("programId") programId: Int
    ): ApiResponse<UserProgramInsight>

    @GET("/v2/learning/{userId}/programs/{programId}/stats")
    suspend fun getUserProgramStatistics(
        @Path("userId") userId: String,
        @Path("programId") programId: Int
    ): ApiResponse<UserStatistics>



    @GET("v1/learning/{userId}/programs")
    fun getUserPrograms(
        @Path("userId") userId: String
    ): Single<Response<BaseResponse<Any>>>

    @GET("v1/learning/{userId}/programs/{programId}")
    fun getUserProgramInfo(
        @Path("userId") userId: String,
        @Path("programId") programId: Int
    ): Single<Response<BaseResponse<ProgramInfo>>>

    /**
     * The Kotlin parameter is named id but binds to {programId} through the annotation's name, so
     * renaming the parameter does not change the URL.
     */
    @GET("v1/learning/{userId}/programs/{programId}/courses")
    fun getProgramCourses(
        @Path("userId") userId: String,
        @Path("programId") id: Int
    ): Single<Response<BaseResponse<GetProgramCoursesResp>>>

    @GET("v1/learning/{userId}/programs/courses/{courseId}/topics")
    fun getCourseTopics(
        @Path("userId") userId: String,
        @Path("courseId") id: Int
    ): Single<Response<BaseResponse<GetCourseTopicsResp>>>



    /** Claims the data reward for installing the app, sent to the given phone number. */
    @POST("v1/learning/{userId}/datareward/install")
    fun sendInstallData(
        @Path("userId") userId: String,
        @Body request: ProgramRequest
    ): Single<Response<ActionResponse>>

    /** Claims the data reward for a first subscription. */
    @POST("v1/learning/{userId}/datareward/firstsubscription")
    fun sendFirstSubData(
        @Path("userId") userId: String,
        @Body request: ProgramRequest
    ): Single<Response<ActionResponse>>

    /** Claims the data reward for the subscription of a friend the user invited. */
    @POST("v1/learning/{userId}/datareward/invite")
    fun sendInviteSubData(
        @Path("userId") userId: String,
        @Body request: ProgramRequest
    ): Single<Response<ActionResponse>>
}
