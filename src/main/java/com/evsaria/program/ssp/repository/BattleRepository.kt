/*
 * Runs battle network calls for a game and returns their results to callers. Every method reads
 * the current access token from the auth repository, calls the battle API and takes the response's
 * data with !!. getBattleStatus, updateBattleQuestionAnswers and startBattle catch any exception
 * themselves and wrap the result through responseHandler as a Resource. The other methods run
 * their call inside the base class's genericResponse2, along with the method's name. Calls that
 * take only a battle id pass GameRepository.SSP_GAME_ID, while the others take the game id from
 * the caller.
 */
package com.evsaria.program.ssp.repository

import app.model.Battle2
import app.model.BattlePlayers
import app.model.BattleReviewResponse
import app.model.StartBattleResp
import app.model.UpdateBattleQuestionAnswerReq
import com.evsaria.core.model.Resource
import com.evsaria.core.network.ResponseHandler
import com.evsaria.program.ssp.api.BattleApi
import com.evsaria.program.ssp.db.QuizDao
import com.evsaria.program.ssp.util.AppPreferences
import com.evsaria.repository.repo.AuthRepository
import org.koin.core.inject
import history.BattleHistoryRecord
import com.evsaria.repository.repo.BattleRepository as BaseBattleRepository

class BattleRepository : BaseBattleRepository() {

    private val battleApi: BattleApi by inject()
    private val responseHandler: ResponseHandler by inject()
    private val database: QuizDao by inject()
    private val utils: AppPreferences by inject()


    private val authRepository: AuthRepository by inject()

    /**
     * This is a custom getter, so getAccessToken is called again on every access instead of being
     * stored once when the repository is created.
     */
    private val token: String get() = authRepository.getAccessToken()

    suspend fun getBattleStatus(battleId: String): Resource<Battle2> {
        return try {
            // battle calls always use game id 1
            val response = battleApi.getBattleStatus(token, GameRepository.SSP_GAME_ID, battleId)
            // If the response has null data, !! throws a NullPointerException. The catch below
            // then hands it to responseHandler.toResult, the same as a failed request.
            responseHandler.success(response.data!!)
        } catch (e: Exception) {
            responseHandler.toResult(e)
        }
    }

    suspend fun updateBattleQuestionAnswers(
        battleId: String,
        request: UpdateBattleQuestionAnswerReq
    ): Resource<Battle2> {

        return try {
            // The game id is the SSP game's, as in the other battle calls that take only a battle id.
            val response = battleApi.updateBattleQuestionAnswers(token, GameRepository.SSP_GAME_ID, battleId, request)
            responseHandler.success(response.data!!)
        } catch (e: Exception) {
            responseHandler.toResult(e)
        }
    }

    suspend fun startBattle(battleId: String): Resource<StartBattleResp> {
        return try {
            val response = battleApi.startBattle(token, GameRepository.SSP_GAME_ID, battleId)
            responseHandler.success(response.data!!)
        } catch (e: Exception) {
            responseHandler.toResult(e)
        }
    }

    suspend fun fetchBattleHistory(gameId: Int): List<BattleHistoryRecord> {
        // Errors are not caught here, including a null-data NullPointerException. How they are
        // handled is up to genericResponse2, which receives this call's name.
        return genericResponse2("fetchBattleHistory") {
            battleApi.fetchBattleHistory(token, gameId).data!!
        }
    }

    suspend fun fetchBattleReview(battleId: String, gameId: Int): BattleReviewResponse =
        genericResponse2("fetchBattleReview") {
            battleApi.getBattleReview(token, gameId, battleId).data!!
        }

    suspend fun fetchBattleOpponents(
        gameId: Int,
        topicId: Int,
        filter: String,
        page: Int
    ): BattlePlayers {
        return genericResponse2("fetchBattleOpponents") {
            battleApi.fetchBattleOpponents(token, gameId, topicId, filter, page).data!!
        }
    }

    suspend fun fetchBattleOpponentsByName(
        gameId: Int,
        topicId: Int,
        searchParam: String,
    ): BattlePlayers {
        return genericResponse2("fetchBattleOpponentsByName") {
            battleApi.searchBattleOpponentsByName(
                token,
                gameId, topicId,
                searchParam
            ).data!!
        }
    }

    suspend fun endBattle(battleId: String) {
        // The API result is discarded, so callers learn only whether genericResponse2 returned or
        // threw.
        genericResponse2("endBattle") {
            battleApi.endBattle(token, GameRepository.SSP_GAME_ID, battleId)
        }
    }
}
