/*
 * Declares the Retrofit endpoints behind the battle feature: reading history and a stage's battle,
 * opening zones, sending and answering invites, finding opponents, starting a battle, submitting
 * answers, checking status, ending it, and fetching rematch and review data. Every call is a
 * suspend function, so it must run inside a coroutine. Each URL is built from the user and game
 * ids and narrowed by stage, zone and battle ids where a call needs them. Most results come
 * wrapped in ApiResponse. Accept and decline instead return the raw Retrofit Response, so a
 * non-2xx status arrives as a value rather than an exception. endBattle returns nothing, so its
 * only signal is success or a thrown error.
 */
package com.evsaria.program.ssp.api

import com.evsaria.core.model.ApiResponse
import com.evsaria.programs.dto.ssp.BattleBot
import app.model.AddBattleZoneReq
import app.model.Battle2
import app.model.BattlePlayers
import app.model.BattleReviewResponse
import app.model.BattleSubjects
import app.model.RematchBattleRequest
import app.model.StageBattle
import app.model.StartBattleResp
import app.model.UpdateBattleQuestionAnswerReq
import history.BattleHistoryRecord
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Ids keep fixed types across all routes: userId and battleId are Strings, gameId and stageId are
 * Ints, and zoneId is a Long. Several operations come in a stage-scoped form and an unscoped form.
 * searchBattleOpponentsByName and getBattleStatus are overloads told apart only by their stageId
 * and zoneId parameters. The filter and searchterm queries are marked encoded, so Retrofit inserts
 * them exactly as given. A term such as "ann lee" must therefore already be encoded as "ann%20lee"
 * by the caller.
 */
interface BattleApi {
    // Battle history
    @GET("/v1/learning/{userId}/game/{gameId}/battle/history")
    suspend fun fetchBattleHistory(
        @Path("userId") userId: String,
        @Path("gameId") gameId: Int,
    ): ApiResponse<List<BattleHistoryRecord>>

    // Get Battle
    @GET("/v1/learning/{userId}/game/{gameId}/stage/{stageId}/battle")
    suspend fun getBattle(
        @Path("userId") userId: String,
        @Path("gameId") gameId: Int,
        @Path("stageId") stageId: Int,
    ): ApiResponse<StageBattle>

    // Add Battle Zone
    @POST("/v1/learning/{userId}/game/{gameId}/stage/{stageId}/battle/zone")
    suspend fun addBattleZone(
        @Path("userId") userId: String,
        @Path("gameId") gameId: Int,
        @Path("stageId") stageId: Int,
        @Body addBattleZoneReq: AddBattleZoneReq,
    ): ApiResponse<Any>

    // Challenge User For Battle
    @POST("/v1/learning/{userId}/game/{gameId}/stage/{stageId}/battle/zone/{zoneId}/battleinvite/{opponentUserId}")
    suspend fun challengeUserForBattle(
        @Path("userId") userId: String,
        @Path("gameId") gameId: Int,
        @Path("stageId") stageId: Int,
        @Path("zoneId") zoneId: Long,
        @Path("opponentUserId") opponentUserId: String,
    ): ApiResponse<Any>

    // Get Battle Invite
    @GET("/v1/learning/{userId}/game/{gameId}/stage/{stageId}/battle/zone/{zoneId}/battleinvite/{battleId}")
    suspend fun getBattleInvite(
        @Path("userId") userId: String,
        @Path("gameId") gameId: Int,
        @Path("stageId") stageId: Int,
        @Path("zoneId") zoneId: Long,
        @Path("battleId") battleId: String,
    ): ApiResponse<Any>

    // Accept Battle Invite
    @PUT("/v1/learning/{userId}/game/{gameId}/stage/{stageId}/battle/zone/{zoneId}/battleinvite/{battleId}/accept")
    suspend fun acceptBattleInvite(
        @Path("userId") userId: String,
        @Path("gameId") gameId: Int,
        @Path("stageId") stageId: Int,
        @Path("zoneId") zoneId: Long,
        @Path("battleId") battleId: String,
    ): Response<Void>

    // Decline Battle Invite
    @PUT("/v1/learning/{userId}/game/{gameId}/stage/{stageId}/battle/zone/{zoneId}/battleinvite/{battleId}/decline")
    suspend fun declineBattleInvite(
        @Path("userId") userId: String,
        @Path("gameId") gameId: Int,
        @Path("stageId") stageId: Int,
        @Path("zoneId") zoneId: Long,
        @Path("battleId") battleId: String,
    ): Response<Void>

    // Get all Subject
    @GET("/v1/learning/{userId}/game/{gameId}/stage/{stageId}/battle/subjects")
    suspend fun getAllSubjects(
        @Path("userId") userId: String,
        @Path("gameId") gameId: Int,
        @Path("stageId") stageId: Int,
    ): ApiResponse<BattleSubjects>

    /**
     * Sends the same GET as getAllSubjects, on the same path with the same ids. The only
     * difference is the declared result, ApiResponse<Any>, so the payload is not mapped onto
     * BattleSubjects and whatever reads it has to inspect its shape itself. Changing the subjects
     * route means changing both declarations together.
     */
    @GET("/v1/learning/{userId}/game/{gameId}/stage/{stageId}/battle/subjects")
    suspend fun getBattleSubjects(
        @Path("userId") userId: String,
        @Path("gameId") gameId: Int,
        @Path("stageId") stageId: Int,
    ): ApiResponse<Any>

    /**
     * Scoped down to a zone, so it needs the Long zoneId as well as the stage. The path repeats
     * the battle segment after the zone id, the same shape the stage-and-zone getBattleStatus
     * uses, so changing how zone routes are laid out must touch both. The bot comes back as a
     * BattleBot inside ApiResponse.
     */
    @GET("/v1/learning/{userId}/game/{gameId}/stage/{stageId}/battle/zone/{zoneId}/battle/bot")
    suspend fun fetchBattleBot(
        @Path("userId") userId: String,
        @Path("gameId") gameId: Int,
        @Path("stageId") stageId: Int,
        @Path("zoneId") zoneId: Long,
    ): ApiResponse<BattleBot>

    // Fetch Battle Opponents by stage
    @GET("/v1/learning/{userId}/game/{gameId}/stage/{stageId}/battle/topic/{topicId}/opponent")
    suspend fun getBattleOpponents(
        @Path("userId") userId: String,
        @Path("gameId") gameId: Int,
        @Path("stageId") stageId: Int,
        @Path("topicId") topicId: Int,
        @Query(value = "filter", encoded = true) filter: String,
        @Query(value = "page", encoded = true) page: Int,
    ): ApiResponse<BattlePlayers>

    // Fetch Battle Opponents
    @GET("/v1/learning/{userId}/game/{gameId}/battle/topic/{topicId}/opponent")
    suspend fun fetchBattleOpponents(
        @Path("userId") userId: String,
        @Path("gameId") gameId: Int,
        @Path("topicId") topicId: Int,
        @Query(value = "filter", encoded = true) filter: String,
        @Query(value = "page", encoded = true) page: Int,
    ): ApiResponse<BattlePlayers>

    // Search Battle Opponents by stage
    @GET("/v1/learning/{userId}/game/{gameId}/stage/{stageId}/battle/topic/{topicId}/opponent/search")
    suspend fun searchBattleOpponentsByName(
        @Path("userId") userId: String,
        @Path("gameId") gameId: Int,
        @Path("stageId") stageId: Int,
        @Path("topicId") topicId: Int,
        @Query(value = "searchterm", encoded = true) searchTerm: String,
    ): ApiResponse<BattlePlayers>

    // Search Battle Opponents
    @GET("/v1/learning/{userId}/game/{gameId}/battle/topic/{topicId}/opponent/search")
    suspend fun searchBattleOpponentsByName(
        @Path("userId") userId: String,
        @Path("gameId") gameId: Int,
        @Path("topicId") topicId: Int,
        @Query(value = "searchterm", encoded = true) searchTerm: String,
    ): ApiResponse<BattlePlayers>

    // Update Question with answer
    @PUT("/v1/learning/{userId}/game/{gameId}/battle/{battleId}")
    suspend fun updateBattleQuestionAnswers(
        @Path("userId") userId: String,
        @Path("gameId") gameId: Int,
        @Path("battleId") battleId: String,
        @Body updateBattleQuestionAnswerReq: UpdateBattleQuestionAnswerReq,
    ): ApiResponse<Battle2>

    // Get Battle Status by stage and zone
    @GET("/v1/learning/{userId}/game/{gameId}/stage/{stageId}/battle/zone/{zoneId}/battle/{battleId}")
    suspend fun getBattleStatus(
        @Path("userId") userId: String,
        @Path("gameId") gameId: Int,
        @Path("stageId") stageId: Int,
        @Path("zoneId") zoneId: Long,
        @Path("battleId") battleId: String,
    ): ApiResponse<Battle2>

    // Get Battle Status
    @GET("/v1/learning/{userId}/game/{gameId}/battle/{battleId}")
    suspend fun getBattleStatus(
        @Path("userId") userId: String,
        @Path("gameId") gameId: Int,
        @Path("battleId") battleId: String,
    ): ApiResponse<Battle2>

    // Start Battle With Opponent
    @POST("/v1/learning/{userId}/game/{gameId}/battle/{battleId}")
    suspend fun startBattle(
        @Path("userId") userId: String,
        @Path("gameId") gameId: Int,
        @Path("battleId") battleId: String,
    ): ApiResponse<StartBattleResp>

    // Rematch
    @POST("/v1/learning/{userId}/game/{gameId}/battle/rematch")
    suspend fun rematchBattle(
        @Path("userId") userId: String,
        @Path("gameId") gameId: Int,
        @Body rematchBattleRequest: RematchBattleRequest,
    ): ApiResponse<Any>

    // Get Battle Review
    @GET("/v1/learning/{userId}/game/{gameId}/battle/{battleId}/review")
    suspend fun getBattleReview(
        @Path("userId") userId: String,
        @Path("gameId") gameId: Int,
        @Path("battleId") battleId: String,
    ): ApiResponse<BattleReviewResponse>

    // End Battle With Opponent
    @DELETE("/v1/learning/{userId}/game/{gameId}/battle/{battleId}")
    suspend fun endBattle(
        @Path("userId") userId: String,
        @Path("gameId") gameId: Int,
        @Path("battleId") battleId: String,
    )
}
