/*
 * Declares Retrofit calls for a user's program: its tournament status, its program details and a
 * subscription request.
 */
package com.evsaria.program.ssp.api

import com.evsaria.core.model.ApiResponse
import com.evsaria.programs.dto.JspProgram
import com.evsaria.programs.dto.ProgramSubscriptionReq
import battle.GetUserTournamentStatusResp
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface ProgramApi {
    @GET("/v1/learning/{userId}/programs/{programId}/tournament")
    suspend fun getTournamentStatus(
        @Path("userId") userId: String, @Path("programId") programId: Int
    ): ApiResponse<GetUserTournamentStatusResp>

    @GET("/v2/learning/{userId}/programs/{programId}")
    suspend fun fetchJspProgram(
        @Path("userId") userId: String, @Path("programId") programId: Int
    ): ApiResponse<JspProgram>

    /**
     * The path lacks a leading slash, so Retrofit resolves it against the base URL's path, while
     * the other routes resolve from the host root. With no return type, a failure surfaces only as
     * a thrown error.
     */
    @POST("v1/learning/{userId}/programs/{programId}/subscription")
    suspend fun programSubscription(
        @Path("userId") userId: String,
        @Path("programId") programId: Int,
        @Body programEnrollReq: ProgramSubscriptionReq
    )
}
