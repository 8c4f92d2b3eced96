/*
 * Serves quiz game data by pairing GameApi network calls, sent with the AuthRepository access
 * token, with several local DAOs. Most fetch methods hand genericResponse from BaseRepository a
 * remoteCall and a dbCall; the remoteCall fetches, writes the result into a DAO and returns it,
 * and the dbCall reads the same data back from that DAO. Notifications are handled differently:
 * the network call is wrapped directly, and the result refreshes the table that
 * notificationFactory pages over. The reward balance is stamped with the current user id before it
 * is stored, so the user-keyed read can find it. The API, DAOs and AuthRepository all come from
 * Koin, so they must be registered there before any member is used.
 */
package com.evsaria.program.ssp.repository

import com.evsaria.program.ssp.db.loadStage
import androidx.paging.DataSource
import app.model.GameInfo
import app.model.GameNotification
import app.model.ProgramBadges
import app.model.RewardAccountBalance
import app.model.SkillMastery
import app.model.Stage
import app.model.UserProgress
import app.model.UserProgressLevel
import com.evsaria.core.model.ApiResponse
import com.evsaria.core.model.Resource
import com.evsaria.core.network.ResponseHandler
import com.evsaria.core.util.data.BaseRepository
import com.evsaria.core.util.DebugLog
import com.evsaria.program.ssp.api.GameApi
import com.evsaria.program.ssp.db.GameInfoDao
import com.evsaria.program.ssp.db.SspDao
import com.evsaria.program.ssp.db.TopicResultDao
import com.evsaria.program.ssp.db.UserProgressLevelDao
import com.evsaria.program.ssp.model.Player
import com.evsaria.program.ssp.util.LogConfig
import com.evsaria.programs.dto.Badge
import com.evsaria.programs.dto.BadgeRepository
import com.evsaria.repository.repo.AuthRepository
import org.koin.core.KoinComponent
import org.koin.core.inject
import kotlin.LazyThreadSafetyMode

class GameRepository : BaseRepository(), KoinComponent {

    private val gameApi by inject<GameApi>()
    private val responseHandler by inject<ResponseHandler>()
    private val progressDao by inject<SspDao>()
    private val badgeDao by inject<BadgeRepository>()
    private val gameInfoDao by inject<GameInfoDao>()
    /**
     * These two DAOs are resolved from Koin only on first use. LazyThreadSafetyMode.NONE skips
     * locking, so two threads touching one of them at the same moment may both resolve it.
     */
    private val userProgressLevelDao by lazy(LazyThreadSafetyMode.NONE) { getKoin().get<UserProgressLevelDao>() }
    private val topicDaoValue by lazy(LazyThreadSafetyMode.NONE) { getKoin().get<TopicResultDao>() }

    private val authRepository by inject<AuthRepository>()
    /**
     * The token is read from AuthRepository on every access instead of being kept, so each API
     * call sends whatever token is current.
     */
    val authToken: String get() = authRepository.accessToken

    val firstPage = 1

    /**
     * The quiz game's id in the game paths (/game/{gameId}): the same game the train screens and
     * the achievements fetch through [firstPage] (5 is the program's id, not the game's).
     */
    val sspGameId = SSP_GAME_ID

    val pageSize = 5

    /**
     * Reads from the same progressDao table that fetchGameNotifications fills.
     */
    val notificationFactory: DataSource.Factory<Int, GameNotification>
        get() = progressDao.pagedItems()

    suspend fun getStage(stageId: Int): Stage = progressDao.loadStage(stageId)

    /**
     * The fetched info is written through update before it is returned. The response.data!! call
     * throws if the response has no data.
     */
    suspend fun fetchGameInfo(gameId: Int): GameInfo =
        genericResponse(
            remoteCall = {
                val response = gameApi.getGameInfo(authToken, gameId)
                val data = response.data!!
                gameInfoDao.update(data)
                data
            },
            dbCall = {
                gameInfoDao.findById(gameId)
            }
        )

    /**
     * Errors are not routed through genericResponse here. Any exception is logged and turned into
     * a failure Resource by responseHandler.toResult.
     */
    suspend fun fetchGameNotifications(gameId: Int, page: Int = 0): Resource<ApiResponse<List<GameNotification>>> {
        return try {
            val response = gameApi.getGameNotification(authToken, gameId, page)
            // save the data in __local-Cache__
            response.data?.let {
                // Page 0 replaces the whole cache, so a refresh drops stale notifications. A later
                // page, such as page 2, is appended after what pages 0 and 1 stored.
                if (page == 0) progressDao.clearItems() // invalidate cache first page
                progressDao.insertItems(it)
            }
            // This line is also reached when data is null, and then the cache is left as it was.
            responseHandler.success(response)
        } catch (e: Exception) {
            DebugLog.logError(LogConfig.logTag, e.message ?: "fetchGameNotifications error", e)
            responseHandler.toResult<ApiResponse<List<GameNotification>>>(e)
        }
    }

    suspend fun fetchLearnerTopicSubject(programId: Int): List<SkillMastery> =
        genericResponse(
            remoteCall = {
                val response = gameApi.getUserTopics(authToken, programId)
                response.data!!.also {
                    // The topics are inserted before the list is returned. The dbCall reads them
                    // back with loadAll, which takes no programId.
                    topicDaoValue.insertItems(it)
                }
            },
            dbCall = {
                topicDaoValue.loadAll()
            }
        )

    /**
     * Only data.badges is stored, not the rest of ProgramBadges. The dbCall reads every stored
     * badge through getAll.
     */
    suspend fun fetchProgramsBadges(programId: Int): List<Badge> = genericResponse(
        tag = "fetchProgramBadges",
        remoteCall = {
            val response = gameApi.getProgramsBadges(authToken, programId)
            val data: ProgramBadges = response.data!!
            badgeDao.insertItems(data.badges)
            data.badges
        },
        dbCall = {
            badgeDao.getAll()
        }
    )

    /**
     * There is no dbCall, so no local copy of the player backs this result.
     */
    suspend fun fetchRandomPlayer(gameId: Int, topicId: Int): Player = genericResponse(
        tag = "fetchRandomPlayer",
        remoteCall = {
            val response = gameApi.fetchRandomPlayer(authToken, gameId, topicId)
            response.data!!
        }
    )

    // Load or fetch data from/into progressDao
    suspend fun fetchReward(): RewardAccountBalance = genericResponse(
        tag = "fetchReward",
        dbCall = {
            progressDao.getRewardAccountBalance(authRepository.userId)
        },
        remoteCall = {
            val response = gameApi.getRewardAccountBalance(authToken)
            val data = response.data!!
            val reward = data.copy(userId = authRepository.userId)

            progressDao.insertRewardAccountBalance(reward)
            reward
        }
    )

    /**
     * The local read needs only stageId, while the network path also needs gameId.
     */
    suspend fun fetchStage(stageId: Int, gameId: Int): Stage = genericResponse(
        tag = "fetchStage",
        dbCall = {
            progressDao.loadStage(stageId)
        },
        remoteCall = {
            val response = gameApi.getStage(authToken, gameId, stageId)
            val stageData = response.data!!

            progressDao.insertStage(stageData)
            stageData
        }
    )

    /**
     * The value returned by reassignLevels, called with the fetched levels and the gameId, becomes
     * the remote result. The dbCall looks levels up by the same gameId.
     */
    suspend fun fetchUserProgress(gameId: Int): List<UserProgressLevel> = genericResponse(
        dbCall = {
            userProgressLevelDao.findByLevel(gameId)
        },
        remoteCall = {
            val response = gameApi.fetchUserProgress(authToken, gameId)
            val userProgress: UserProgress = response.data!!
            val levels: List<UserProgressLevel> = userProgress.levels
            userProgressLevelDao.reassignLevels(levels, gameId)
        }
    )

    companion object {
        // Kept as a constant so it can be read without a repository instance, and sspGameId
        // exposes it.
        const val SSP_GAME_ID = 1
    }
}
