/*
 * Declares Retrofit calls that read game-level state for a user: game info, indexed notifications,
 * progress, a random battle player and a stage, plus the reward balance, topic mastery and badges.
 * All are GET suspend functions returning ApiResponse, and none sends a body, so every input
 * travels in the path.
 */
package com.evsaria.program.ssp.api

import com.evsaria.core.model.ApiResponse
import com.evsaria.program.ssp.model.Player
import app.model.GameInfo
import app.model.GameNotification
import app.model.ProgramBadges
import app.model.RewardAccountBalance
import app.model.SkillMastery
import app.model.Stage
import app.model.UserProgress
import retrofit2.http.GET
import retrofit2.http.Path

interface GameApi {
    @GET("/v1/learning/{userId}/game/{gameId}/info")
    suspend fun getGameInfo(
        @Path("userId") userId: String,
        @Path("gameId") gameId: Int,
    ): ApiResponse<GameInfo>

    /**
     * index is a path segment, not a query, so each index value is a distinct URL, and the result
     * is a list for that index.
     */
    @GET("/v1/learning/{userId}/game/{gameId}/notifications/{index}")
    suspend fun getGameNotification(
        @Path("userId") userId: String,
        @Path("gameId") gameId: Int,
        @Path("index") index: Int,
    ): ApiResponse<List<GameNotification>>

    @GET("/v1/learning/{userId}/game/{gameId}/progress")
    suspend fun fetchUserProgress(
        @Path("userId") userId: String,
        @Path("gameId") gameId: Int,
    ): ApiResponse<UserProgress>

    /**
     * Returns one Player for the topic, using the same battle/topic route prefix as the opponent
     * lists in BattleApi.
     */
    @GET("/v1/learning/{userId}/game/{gameId}/battle/topic/{topicId}/random")
    suspend fun fetchRandomPlayer(
        @Path("userId") userId: String,
        @Path("gameId") gameId: Int,
        @Path("topicId") topicId: Int,
    ): ApiResponse<Player>

    /**
     * Takes only userId, because the balance lives under the rewardscheme route, outside any game.
     */
    @GET("/v1/rewardscheme/{userId}/account/balance")
    suspend fun getRewardAccountBalance(
        @Path("userId") userId: String,
    ): ApiResponse<RewardAccountBalance>

    @GET("/v1/learning/{userId}/game/{gameId}/stage/{stageId}")
    suspend fun getStage(
        @Path("userId") userId: String,
        @Path("gameId") gameId: Int,
        @Path("stageId") stageId: Int,
    ): ApiResponse<Stage>

    /**
     * These last two use v2 routes keyed by programId rather than gameId.
     */
    @GET("/v2/learning/{userId}/programs/{programId}/courses/topics")
    suspend fun getUserTopics(
        @Path("userId") userId: String,
        @Path("programId") programId: Int
    ): ApiResponse<List<SkillMastery>>

    @GET("/v2/learning/{userId}/programs/{programId}/badges")
    suspend fun getProgramsBadges(
        @Path("userId") userId: String,
        @Path("programId") programId: Int
    ): ApiResponse<ProgramBadges>
}
