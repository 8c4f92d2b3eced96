/*
 * Wraps the battle endpoints of the remote API service and ties each request to the signed-in
 * user. One suspend method fetches a bot opponent, using the stored access token as the user id.
 * The other methods build RxJava Singles that first resolve the current user through the auth
 * repository, then pass its userId into the matching API call. The API service, scheduler provider
 * and auth repository are injected by Koin and shared by all methods.
 */
package com.evsaria.repository.repo

import schedulers.SchedulerProvider
import battle.BattleQuizResponse
import battle.BattleTopicLevelPlayers
import battle.InvitePlayerReq
import battle.SentBattleInvite
import battle.StartBattleQuizReq
import battle.TopicPlayers
import battle.UpdateBattleQuizAnswerReq
import battle.UserBattleStatus
import com.evsaria.core.util.data.BaseRepository
import com.evsaria.programs.dto.TestResult
import com.evsaria.programs.dto.ssp.BattleBot
import com.evsaria.repository.remote.BattleApiService
import network.BaseResponse
import io.reactivex.Single
import kotlinx.coroutines.CoroutineScope
import org.koin.core.inject
import retrofit2.Response

open class BattleRepository : BaseRepository() {

    /**
     * Koin resolves these delegates lazily on first access, so their definitions must exist before
     * any method here runs.
     */
    private val apiService: BattleApiService by inject()
    private val provider: SchedulerProvider by inject()
    private val authRepo by inject<AuthRepository>()

    /** genericResponse for calls whose answer is never null. */
    protected suspend fun <T> genericResponse2(methodName: String, apiCall: suspend CoroutineScope.() -> T): T =
        genericResponse(methodName, apiCall = apiCall)!!

    suspend fun getBattleBot(
        gameId: Int,
        topicId: Int,
        battleType: Int
    ): BattleBot {
        // If the body's data is null, the block throws instead of returning null. The outer !!
        // also rejects a null from genericResponse, so callers get either a BattleBot or an
        // exception.
        return genericResponse2("getBattleBot") {
            // Unlike the Single methods, this call identifies the user by the access token read at
            // call time, not by a fetched user's userId.
            val accessToken = authRepo.accessToken
            apiService.getBattleBot(
                userId = accessToken,
                gameId = gameId,
                topicId = topicId,
                type = battleType
            ).data!!
        }
    }

    /**
     * getUser supplies the user, and flatMap forwards only its userId along with the other
     * arguments. subscribeOn puts the subscription to both the lookup and the request on the io
     * scheduler. If getUser fails, the request is never sent and its error reaches the subscriber.
     * Because the result is a raw Response, HTTP error codes arrive as a Response to inspect, not
     * as an error.
     */
    fun getBattleInviteStatus(programId: Int, challengeId: String): Single<Response<BaseResponse<SentBattleInvite>>> {
        return authRepo.getUser()
            .flatMap { apiService.getBattleInviteStatus(it.userId, programId, challengeId) }
            .subscribeOn(provider.io())
    }

    fun getBattleQuizResult(
        programId: Int,
        challengeId: String
    ): Single<Response<BaseResponse<TestResult>>> {
        return authRepo.getUser()
            .flatMap { apiService.getBattleQuizResult(it.userId, programId, challengeId) }
            .subscribeOn(provider.io())
    }

    fun getBattleQuizStatus(
        programId: Int,
        challengeId: String
    ): Single<Response<BaseResponse<BattleQuizResponse>>> {
        return authRepo.getUser()
            .flatMap { apiService.getBattleQuizStatus(it.userId, programId, challengeId) }
            .subscribeOn(provider.io())
    }

    fun getBattleTopicLevelPlayers(
        programId: Int,
        courseId: Int
    ): Single<Response<BaseResponse<BattleTopicLevelPlayers>>> {
        return authRepo.getUser()
            .flatMap { apiService.getBattleTopicLevelPlayers(it.userId, programId, courseId) }
            .subscribeOn(provider.io())
    }

    /**
     * A null filter is passed through to the service unchanged.
     */
    fun getBattleTopicPlayers(
        programId: Int,
        topicId: Int,
        filter: String?
    ): Single<Response<BaseResponse<TopicPlayers>>> {
        return authRepo.getUser()
            .flatMap { apiService.getBattleTopicPlayers(it.userId, programId, topicId, filter) }
            .subscribeOn(provider.io())
    }

    fun getUserBattleStatus(programId: Int): Single<Response<BaseResponse<UserBattleStatus>>> {
        return authRepo.getUser()
            .flatMap { apiService.getUserBattleStatus(it.userId, programId) }
            .subscribeOn(provider.io())
    }

    fun invitePlayerForBattle(
        programId: Int,
        invitePlayerReq: InvitePlayerReq
    ): Single<Response<BaseResponse<SentBattleInvite>>> {
        return authRepo.getUser()
            .flatMap { apiService.invitePlayerForBattle(it.userId, programId, invitePlayerReq) }
            .subscribeOn(provider.io())
    }

    /**
     * The request body is forwarded as given. The result has the same type as the status and
     * answer calls, so one handler can read all three.
     */
    fun startBattleQuiz(programId: Int, challengeId: String, startBattleQuizReq: StartBattleQuizReq):
            Single<Response<BaseResponse<BattleQuizResponse>>> {
        return authRepo.getUser()
            .flatMap { apiService.startBattleQuiz(it.userId, programId, challengeId, startBattleQuizReq) }
            .subscribeOn(provider.io())
    }

    fun updateBattleQuizAnswer(
        programId: Int,
        challengeId: String,
        updateBattleQuizAnswerReq: UpdateBattleQuizAnswerReq
    ): Single<Response<BaseResponse<BattleQuizResponse>>> {
        return authRepo.getUser()
            .flatMap { apiService.updateBattleQuizAnswer(it.userId, programId, challengeId, updateBattleQuizAnswerReq) }
            .subscribeOn(provider.io())
    }

    /**
     * The body type is Void, so only the status code and headers tell the caller whether the
     * accept succeeded.
     */
    fun acceptBattleInvite(programId: Int, challengeId: String): Single<Response<Void>> {
        return authRepo.getUser()
            .flatMap { apiService.acceptBattleInvite(it.userId, programId, challengeId) }
            .subscribeOn(provider.io())
    }

    /**
     * The searchTerm is not trimmed or checked here, so an empty term goes to the service as is.
     */
    fun battlePlayerSearchByName(programId: Int, courseId: Int, searchTerm: String): Single<Response<BaseResponse<BattleTopicLevelPlayers>>> {
        return authRepo.getUser()
            .flatMap { apiService.battlePlayerSearchByName(it.userId, programId, courseId, searchTerm) }
            .subscribeOn(provider.io())
    }

    /**
     * Same chain as acceptBattleInvite, with the outcome again read from the status only.
     */
    fun declineBattleInvite(programId: Int, challengeId: String): Single<Response<Void>> {
        return authRepo.getUser()
            .flatMap { apiService.declineBattleInvite(it.userId, programId, challengeId) }
            .subscribeOn(provider.io())
    }
}
