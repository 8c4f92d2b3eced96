/*
 * Retrofit endpoints for battles between players inside a program: sending, checking, accepting
 * and declining invites; starting, answering and reviewing a quiz; finding opponents; fetching a
 * bot; and reading a user's battle status. Every call except getBattleBot returns an RxJava Single
 * of a Retrofit Response, so HTTP error codes arrive as a Response rather than as a failed Single.
 * getBattleBot is a suspend call returning ApiResponse under a separate game path. Most calls
 * share the prefix /v1/learning/{userId}/programs/{programId}/challenges, and the HTTP verb on one
 * path chooses the action.
 */
package com.evsaria.repository.remote

import battle.BattleQuizResponse
import battle.BattleTopicLevelPlayers
import battle.InvitePlayerReq
import battle.SentBattleInvite
import battle.StartBattleQuizReq
import battle.TopicPlayers
import battle.UpdateBattleQuizAnswerReq
import battle.UserBattleStatus
import com.evsaria.core.model.ApiResponse
import com.evsaria.programs.dto.TestResult
import com.evsaria.programs.dto.ssp.BattleBot
import io.reactivex.Single
import network.BaseResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface BattleApiService {

    /**
     * PUT on the invites path accepts the invite; DELETE on the same path declines it and GET
     * reads its status. Response<Void> carries the status code only.
     */
    @PUT("/v1/learning/{userId}/programs/{programId}/challenges/{challengeId}/invites")
    fun acceptBattleInvite(
            @Path("userId") userId: String,
            @Path("programId") programId: Int,
            @Path("challengeId") challengeId: String
    ): Single<Response<Void>>

    /**
     * POST on the quiz path starts the quiz, and PUT on that same path submits an answer; both
     * return the quiz state as BattleQuizResponse.
     */
    @POST("/v1/learning/{userId}/programs/{programId}/challenges/{challengeId}/quiz")
    fun startBattleQuiz(
        @Path("userId") userId: String,
        @Path("programId") programId: Int,
        @Path("challengeId") challengeId: String,
        @Body requestBody: StartBattleQuizReq
    ): Single<Response<BaseResponse<BattleQuizResponse>>>

    /**
     * Reads the finished challenge from the review path as a TestResult.
     */
    @GET("/v1/learning/{userId}/programs/{programId}/challenges/{challengeId}/review")
    fun getBattleQuizResult(
        @Path("userId") userId: String,
        @Path("programId") programId: Int,
        @Path("challengeId") challengeId: String
    ): Single<Response<BaseResponse<TestResult>>>

    @PUT("/v1/learning/{userId}/programs/{programId}/challenges/{challengeId}/quiz")
    fun updateBattleQuizAnswer(
        @Path("userId") userId: String,
        @Path("programId") programId: Int,
        @Path("challengeId") challengeId: String,
        @Body requestBody: UpdateBattleQuizAnswerReq
    ): Single<Response<BaseResponse<BattleQuizResponse>>>

    @DELETE("/v1/learning/{userId}/programs/{programId}/challenges/{challengeId}/invites")
    fun declineBattleInvite(
            @Path("userId") userId: String,
            @Path("programId") programId: Int,
            @Path("challengeId") challengeId: String
    ): Single<Response<Void>>

    /**
     * With encoded = true Retrofit sends filter as given without percent-encoding it, so the
     * caller must encode it; a null filter leaves the parameter out.
     */
    @GET("/v1/learning/{userId}/programs/{programId}/challenges/topics/{topicId}/players")
    fun getBattleTopicPlayers(
            @Path("userId") userId: String,
            @Path("programId") programId: Int,
            @Path("topicId") topicId: Int,
            @Query(value = "filter", encoded = true) filter: String?
    ): Single<Response<BaseResponse<TopicPlayers>>>

    /**
     * searchTerm is also sent unencoded, so a term such as ab cd must arrive already encoded as
     * ab%20cd.
     */
    @GET("/v1/learning/{userId}/programs/{programId}/challenges/courses/{courseId}/players/search")
    fun battlePlayerSearchByName(
        @Path("userId") userId: String,
        @Path("programId") programId: Int,
        @Path("courseId") courseId: Int,
        @Query(value = "searchterm", encoded = true) searchTerm: String
    ): Single<Response<BaseResponse<BattleTopicLevelPlayers>>>

    /**
     * Keyed by courseId rather than topicId, unlike getBattleTopicPlayers.
     */
    @GET("/v1/learning/{userId}/programs/{programId}/challenges/courses/{courseId}/topiclevel/players")
    fun getBattleTopicLevelPlayers(
        @Path("userId") userId: String,
        @Path("programId") programId: Int,
        @Path("courseId") courseId: Int
    ): Single<Response<BaseResponse<BattleTopicLevelPlayers>>>

    /**
     * Same path as the invite and quiz calls without a suffix, returning the quiz state for one
     * challenge.
     */
    @GET("/v1/learning/{userId}/programs/{programId}/challenges/{challengeId}")
    fun getBattleQuizStatus(
            @Path("userId") userId: String,
            @Path("programId") programId: Int,
            @Path("challengeId") challengeId: String
    ): Single<Response<BaseResponse<BattleQuizResponse>>>

    @GET("/v1/learning/{userId}/programs/{programId}/challenges/{challengeId}/invites")
    fun getBattleInviteStatus(
            @Path("userId") userId: String,
            @Path("programId") programId: Int,
            @Path("challengeId") challengeId: String
    ): Single<Response<BaseResponse<SentBattleInvite>>>

    /**
     * POST on the challenges/invites path has no challengeId; the returned SentBattleInvite
     * describes the new invite.
     */
    @POST("/v1/learning/{userId}/programs/{programId}/challenges/invites")
    fun invitePlayerForBattle(
            @Path("userId") userId: String,
            @Path("programId") programId: Int,
            @Body requestBody: InvitePlayerReq
    ): Single<Response<BaseResponse<SentBattleInvite>>>

    /**
     * Uses the game path with gameId instead of programId; battleType is sent as an integer query
     * value.
     */
    @GET("/v1/learning/{userId}/game/{gameId}/battle/topic/{topicId}/bot")
    suspend fun getBattleBot(
        @Path("userId") userId: String,
        @Path("gameId") gameId: Int,
        @Path("topicId") topicId: Int,
        @Query("battleType") type: Int
    ): ApiResponse<BattleBot>

    /**
     * Omits challengeId, so it reads the user's battle status across the whole program.
     */
    @GET("/v1/learning/{userId}/programs/{programId}/challenges")
    fun getUserBattleStatus(
            @Path("userId") userId: String,
            @Path("programId") programId: Int
    ): Single<Response<BaseResponse<UserBattleStatus>>>
}
