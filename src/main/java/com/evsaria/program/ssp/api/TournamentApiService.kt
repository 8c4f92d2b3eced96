/*
 * Declares Retrofit calls for a program's tournament: instructions, status and check-in, match
 * start and updates, the leaderboard, prizes, subjects, and earning and spending power-up rewards.
 * All are suspend functions, but their return shapes differ. Most wrap results in ApiResponse.
 * Instructions come in a Retrofit Response around ApiResponse<Void>, so the status code can be
 * read without an exception. Prizes arrive as a PagedResult, and check-in returns nothing. Every
 * route takes a String userId and an Int programId, with tournamentId or a String matchId added
 * where a call targets one tournament or match.
 */
package com.evsaria.program.ssp.api

import com.evsaria.core.model.ApiResponse
import com.evsaria.programs.dto.ssp.TournamentReward
import response.PagedResult
import app.model.CheckInSubjects
import app.model.EventLeaderBoard
import model.TournamentSubject
import battle.BattleMatch
import battle.GetTournamentMatchResp
import battle.GetUserTournamentStatusResp
import battle.TournamentMatch
import battle.TournamentPrize
import battle.TournamentRewardRequest
import battle.UpdateTournamentMatchReq
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

/**
 * Match calls share one route: POST starts the match and returns a BattleMatch, while PUT sends an
 * UpdateTournamentMatchReq and returns the TournamentMatch.
 */
interface TournamentApiService {

    // Check tournamentInfo
    @GET("/v1/learning/{userId}/programs/{programId}/tournament/instructions")
    suspend fun getTournamentInstructions(
        @Path("userId") userId: String,
        @Path("programId") programId: Int
    ): Response<ApiResponse<Void>>

    // Tournament leaderboard
    @GET("/v1/learning/{userId}/programs/{programId}/tournament/{tournamentId}/leaderboard")
    suspend fun getTournamentLeaderboard(
        @Path("userId") userId: String,
        @Path("programId") programId: Int,
        @Path("tournamentId") tournamentId: Int
    ): ApiResponse<EventLeaderBoard>

    // Get player's match
    @GET("/v1/learning/{userId}/programs/{programId}/tournament/match")
    suspend fun getTournamentMatch(
        @Path("userId") userId: String,
        @Path("programId") programId: Int
    ): ApiResponse<GetTournamentMatchResp>

    // Tournament prizes
    @GET("/v1/learning/{userId}/programs/{programId}/tournament/prizes")
    suspend fun tournamentPrizes(
        @Path("userId") userId: String,
        @Path("programId") programId: Int
    ): PagedResult<TournamentPrize>

    /**
     * Tournament subjects come from the v2 courses route rather than a tournament route.
     */
    @GET("/v2/learning/{userId}/programs/{programId}/courses")
    suspend fun getTournamentSubject(
        @Path("userId") userId: String,
        @Path("programId") programId: Int
    ): ApiResponse<TournamentSubject>

    /**
     * GET and POST on this same route read the status and send the check-in.
     * ProgramApi.getTournamentStatus issues this same GET.
     */
    @GET("/v1/learning/{userId}/programs/{programId}/tournament")
    suspend fun getTournamentUserStatus(
        @Path("userId") userId: String,
        @Path("programId") programId: Int
    ): ApiResponse<GetUserTournamentStatusResp>

    /**
     * Check-in posts the chosen subjects as CheckInSubjects. With no return type, Retrofit throws
     * on a non-2xx status instead of returning a value.
     */
    @POST("/v1/learning/{userId}/programs/{programId}/tournament")
    suspend fun updateTournamentUserCheckin(
        @Path("userId") userId: String,
        @Path("programId") programId: Int,
        @Body subjectSkillList: CheckInSubjects
    )

    // Start Tournament Match
    @POST("/v1/learning/{userId}/programs/{programId}/tournament/match/{matchId}")
    suspend fun startTournamentMatch(
        @Path("userId") userId: String, @Path("programId") programId: Int,
        @Path("matchId") matchId: String,
    ): ApiResponse<BattleMatch>

    // Update tournament match
    @PUT("/v1/learning/{userId}/programs/{programId}/tournament/match/{matchId}")
    suspend fun updateTournamentMatch(
        @Path("userId") userId: String, @Path("programId") programId: Int,
        @Path("matchId") matchId: String,
        @Body body: UpdateTournamentMatchReq
    ): ApiResponse<TournamentMatch>

    // Get earned player power ups
    @GET("/v1/learning/{userId}/programs/{programId}/tournament/{tournamentId}/rewards")
    suspend fun getEarnedPlayoffPowerUps(
        @Path("userId") userId: String,
        @Path("programId") programId: Int,
        @Path("tournamentId") tournamentId: Int,
    ): ApiResponse<List<TournamentReward>>

    /**
     * Unlike getEarnedPlayoffPowerUps, this reads rewards without a tournamentId, whereas spending
     * a reward does need the tournamentId.
     */
    @GET("/v1/learning/{userId}/programs/{programId}/tournament/rewards")
    suspend fun getTournamentPowerOps(
        @Path("userId") userId: String,
        @Path("programId") programId: Int,
    ): ApiResponse<List<TournamentReward>>

    // Consume reward
    @POST("/v1/learning/{userId}/programs/{programId}/tournament/{tournamentId}/rewards")
    suspend fun consumeTournamentPowerOps(
        @Path("userId") userId: String,
        @Path("programId") programId: Int,
        @Path("tournamentId") tournamentId: Int,
        @Body tournamentPowerUpReq: TournamentRewardRequest
    ): ApiResponse<Void>
}
