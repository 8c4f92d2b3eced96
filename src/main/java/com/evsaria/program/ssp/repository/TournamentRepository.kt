/*
 * Wraps the tournament endpoints of TournamentApiService for a given program: prizes, leaderboard,
 * subject, instructions, check-in, user status, matches and power-ups. Every method runs its
 * network call inside the genericResponse block inherited from BaseRepository and returns what
 * that call yields, which is nullable for most methods. Credentials come from AuthRepository,
 * either as the token of the user read from the database or through getAccessToken(). Tournament
 * power-ups are also written to TournamentRewardDao, whose loadAll is handed to genericResponse as
 * dbFetcher.
 */
package com.evsaria.program.ssp.repository

import com.evsaria.core.model.ApiResponse
import com.evsaria.core.util.data.BaseRepository
import com.evsaria.program.ssp.api.TournamentApiService
import com.evsaria.program.ssp.db.TournamentRewardDao
import com.evsaria.programs.dto.ssp.TournamentReward
import com.evsaria.repository.repo.AuthRepository
import app.model.CheckInSubjects
import app.model.EventLeaderBoard
import model.TournamentSubject
import org.koin.core.inject
import response.PagedResult
import retrofit2.Response
import battle.BattleMatch
import battle.GetTournamentMatchResp
import battle.GetUserTournamentStatusResp
import battle.TournamentMatch
import battle.TournamentPrize
import battle.TournamentRewardRequest
import battle.UpdateTournamentMatchReq
import user.User

class TournamentRepository(private val apiService: TournamentApiService) : BaseRepository() {

    /**
     * Resolved through Koin on first access; LazyThreadSafetyMode.NONE means that first access is
     * not synchronized across threads.
     */
    private val authRepository: AuthRepository by inject(mode = LazyThreadSafetyMode.NONE)

    private val powerOpsDao: TournamentRewardDao by inject(mode = LazyThreadSafetyMode.NONE)

    /**
     * Unlike most methods here, this one returns the paged body as is, without unwrapping data.
     */
    suspend fun getTournamentPrizes(programId: Int): PagedResult<TournamentPrize>? {
        return genericResponse {
            // Named username, but it holds the stored user's token, which is sent as the first
            // argument to the API.
            val username = authRepository.getUserFromDb().token
            apiService.tournamentPrizes(username, programId)
        }
    }

    suspend fun getTournamentLeaderboard(programId: Int, tournamentId: Int): EventLeaderBoard? {
        return genericResponse {
            // The !! throws a NullPointerException inside the block when the response carries no
            // data.
            apiService.getTournamentLeaderboard(authRepository.getAccessToken(), programId, tournamentId).data!!
        }
    }

    suspend fun getTournamentSubject(programId: Int): TournamentSubject? {
        return genericResponse {
            apiService.getTournamentSubject(authRepository.getAccessToken(), programId).data!!
        }
    }

    /**
     * Returns the raw Retrofit Response, so the caller must check the status and body itself.
     */
    suspend fun getTournamentInstruction(programId: Int): Response<ApiResponse<Void>>? {
        return genericResponse {
            apiService.getTournamentInstructions(authRepository.getAccessToken(), programId)
        }
    }

    /**
     * The result of genericResponse is dropped, so callers get no indication of success.
     */
    suspend fun updateUserTournamentCheckin(programId: Int, request: CheckInSubjects) {
        genericResponse {
            val token = authRepository.getUserFromDb()
            apiService.updateTournamentUserCheckin(token.token, programId, request)
        }
    }

    suspend fun getUserTournamentStatus(programId: Int): GetUserTournamentStatusResp? {
        return genericResponse {
            val token = authRepository.getUserFromDb()
            apiService.getTournamentUserStatus(token.token, programId).data!!
        }
    }

    suspend fun getTournamentMatch(programId: Int): GetTournamentMatchResp? {
        return genericResponse {
            val token = authRepository.getUserFromDb()
            apiService.getTournamentMatch(token.token, programId).data!!
        }
    }

    suspend fun startTournamentMatch(programId: Int, matchId: String): BattleMatch? {
        return genericResponse {
            val token = authRepository.getUserFromDb()
            apiService.startTournamentMatch(token.token, programId, matchId).data!!
        }
    }

    suspend fun updateTournamentMatch(
        programId: Int,
        matchId: String,
        request: UpdateTournamentMatchReq,
    ): TournamentMatch? {
        // This is the only call that passes retryCount, here 3, to genericResponse.
        return genericResponse(retryCount = 3) {
            val user: User = authRepository.getUserFromDb()
            apiService.updateTournamentMatch(user.token, programId, matchId, request).data!!
        }
    }

    suspend fun getTournamentPowerOps(programId: Int): List<TournamentReward> {
        // This is the only call that supplies dbFetcher, loading every cached reward through
        // powerOpsDao.loadAll() under this key.
        return genericResponse(key = "getTournamentPowerOps", dbFetcher = { powerOpsDao.loadAll() }) {
            // The insert below runs only after the !! succeeds, so a response without data never
            // reaches the cache.
            val powerUps = apiService.getTournamentPowerOps(authRepository.getAccessToken(), programId).data!!
            // Fresh power-ups are cached in the local database
            powerOpsDao.insertItems(powerUps)
            return@genericResponse powerUps
        }
    }

    suspend fun consumeTournamentPowerOps(
        programId: Int,
        tournamentId: Int,
        tournamentRequestReward: TournamentRewardRequest
    ): ApiResponse<Void>? {
        // Returns the ApiResponse wrapper rather than unwrapping data, since the body is Void.
        return genericResponse {
            apiService.consumeTournamentPowerOps(
                authRepository.getAccessToken(),
                programId,
                tournamentId,
                tournamentRequestReward
            )
        }
    }

    /**
     * The result is not written to powerOpsDao and no dbFetcher is given, so nothing is cached
     * here.
     */
    suspend fun getEarnedPlayoffPowerUps(programId: Int, tournamentId: Int): List<TournamentReward> {
        return genericResponse(key = "") {
            val powerUps =
                apiService.getEarnedPlayoffPowerUps(authRepository.getAccessToken(), programId, tournamentId).data!!
            return@genericResponse powerUps
        }
    }

}
