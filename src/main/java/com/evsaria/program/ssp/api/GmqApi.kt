/*
 * Declares Retrofit calls for program events and challenges: the next event, event lists and
 * leaderboards, the program leaderboard, and creating, joining and reading a user challenge. Every
 * route is a v2 path keyed by userId and programId, and every call is a suspend function returning
 * ApiResponse.
 */
package com.evsaria.program.ssp.api

import com.evsaria.core.model.ApiResponse
import com.evsaria.program.ssp.model.CreateChallengeResponse
import com.evsaria.program.ssp.model.GetUserChallengeResponse
import com.evsaria.program.ssp.model.GmqEvent
import app.model.CreateChallengeRequest
import app.model.EventLeaderBoard
import app.model.JoinChallengeRequest
import app.model.LeaderBoardResponse
import app.model.ProgramEvent
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface GmqApi {

    @GET("/v2/learning/{userId}/programs/{programId}/events/next")
    suspend fun fetchNextProgramEvent(
        @Path("userId") userId: String,
        @Path("programId") programId: Int
    ): ApiResponse<GmqEvent>

    /**
     * Parameters are declared as userId, challengeId, programId, which differs from their order in
     * the path. Retrofit binds them by name, so only callers passing them positionally have to
     * follow this declared order.
     */
    @GET("/v2/learning/{userId}/programs/{programId}/events/challenge/{challengeId}")
    suspend fun fetchUserChallenge(
        @Path("userId") userId: String,
        @Path("challengeId") challengeId: Int,
        @Path("programId") programId: Int
    ): ApiResponse<GetUserChallengeResponse>

    /**
     * Creating a challenge and joining one both answer with CreateChallengeResponse, so callers
     * get the same response shape from either.
     */
    @POST("/v2/learning/{userId}/programs/{programId}/events/challenge")
    suspend fun createUserChallenge(
        @Path("userId") userId: String,
        @Path("programId") programId: Int,
        @Body createChallengeRequest: CreateChallengeRequest
    ): ApiResponse<CreateChallengeResponse>

    /**
     * Join a challenge for a specific user and program
     * @param userId User ID
     * @param programId Program ID
     * @param joinChallengeRequest Request to join the challenge
     */
    @POST("/v2/learning/{userId}/programs/{programId}/events/challenge/join")
    suspend fun joinChallenge(
        @Path("userId") userId: String,
        @Path("programId") programId: Int,
        @Body joinChallengeRequest: JoinChallengeRequest
    ): ApiResponse<CreateChallengeResponse>

    @GET("/v2/learning/{userId}/programs/{programId}/events/{eventId}/leaderboard")
    suspend fun getProgramEventLeaderboard(
        @Path("userId") userId: String,
        @Path("programId") programId: Int,
        @Path("eventId") eventId: Int
    ): ApiResponse<EventLeaderBoard>

    /**
     * type is sent as a query parameter. Unlike the encoded queries in BattleApi, Retrofit
     * URL-encodes this value itself.
     */
    @GET("/v2/learning/{userId}/programs/{programId}/events")
    suspend fun getProgramsEvents(
        @Path("userId") userId: String,
        @Path("programId") programId: Int,
        @Query("type") type: String
    ): ApiResponse<ProgramEvent>

    /**
     * duration is also a plain String query encoded by Retrofit, and this interface does not
     * restrict which values it accepts.
     */
    @GET("/v2/learning/{userId}/programs/{programId}/leaderboard")
    suspend fun getProgramAssemblyLeaderBoard(
        @Path("userId") userId: String,
        @Path("programId") programId: Int,
        @Query("duration") duration: String
    ): ApiResponse<LeaderBoardResponse>
}
