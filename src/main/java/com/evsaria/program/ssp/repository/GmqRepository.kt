/*
 * Wraps each GmqApi call in BaseRepository's genericResponse, sending the current access token,
 * and saves what comes back through several DAOs. Event fetches turn second-based countdowns into
 * absolute millisecond times before storing them. The assembly leaderboard fetch first clears the
 * stored rows for one duration, then writes the new rows for it. Methods without a programId
 * parameter use the fixed field value, while those with one use the caller's value instead.
 */
package com.evsaria.program.ssp.repository

import com.evsaria.program.ssp.model.countdownOrZero
import com.evsaria.program.ssp.model.checkinCountdownOrZero
import com.evsaria.program.ssp.model.copy
import app.model.BadgeType
import app.model.CreateChallengeRequest
import app.model.JoinChallengeRequest
import app.model.CurrentUserLeaderBoardAssembly
import app.model.EventLeaderBoard
import com.evsaria.core.util.data.BaseRepository
import com.evsaria.program.ssp.api.GmqApi
import com.evsaria.program.ssp.db.GmqEventDao
import com.evsaria.program.ssp.db.ModuleDao
import com.evsaria.program.ssp.db.ScheduleDao
import com.evsaria.program.ssp.db.ThemeDao
import com.evsaria.program.ssp.model.CreateChallengeResponse
import com.evsaria.program.ssp.model.GetUserChallengeResponse
import com.evsaria.program.ssp.model.GmqEvent
import com.evsaria.repository.repo.AuthRepository
import org.koin.core.inject
import java.util.Date
import java.util.concurrent.TimeUnit

class GmqRepository : BaseRepository() {
    private val gmqApi: GmqApi by inject()
    private val eventLeaderBoardDao: ScheduleDao by inject()
    private val gmqEventDao: GmqEventDao by inject()
    private val authRepository: AuthRepository by inject()
    /**
     * Used by the event and leaderboard fetches; joinChallenge, createUserChallenge and
     * fetchUserChallenge take their own programId, which shadows this field.
     */
    private val programId = 5
    private val assemblyLeaderBoardDao: ThemeDao by inject()
    private val rewardDao: ModuleDao by inject()
    private fun readAuthToken() = authRepository.accessToken()

    suspend fun joinChallenge(programId: Int, joinChallengeRequest: JoinChallengeRequest): CreateChallengeResponse {
        // The `!!` throws a NullPointerException inside genericResponse when the response carries
        // no data.
        return genericResponse(tag = "joinChallenge") { gmqApi.joinChallenge(readAuthToken(), programId, joinChallengeRequest).data!! }
    }

    suspend fun createUserChallenge(programId: Int, createChallengeRequest: CreateChallengeRequest): CreateChallengeResponse {
        return genericResponse(tag = "createUserChallenge") { gmqApi.createUserChallenge(readAuthToken(), programId, createChallengeRequest).data!! }
    }

    suspend fun fetchBadgeType(): List<BadgeType> {
        // Built locally with no network call or DAO access, so the list and its order are always
        // the same.
        return genericResponse2 {
            listOf(BadgeType(1, "Stars"), BadgeType(4, "Win Badge"), BadgeType(3, "Mastery Badge"))
        }
    }

    suspend fun fetchGmqEvents(type: String) {
        return genericResponse(tag = "fetchGmqEvents") {
            val programEvent = gmqApi.getProgramsEvents(readAuthToken(), programId, type).data!!
            // Countdowns arrive in seconds and are stored as absolute times in milliseconds
            val past = programEvent.past.map {
                // Example: a countdown of 90 seconds becomes 90000 ms plus the current time, and a
                // missing countdown becomes 0, so the current time is stored. Each field calls
                // Date() separately, so the two stored times can differ by a few milliseconds.
                it.copy(countdown = TimeUnit.SECONDS.toMillis(it.countdownOrZero()) + Date().time,
                    checkinCountdown = TimeUnit.SECONDS.toMillis(it.checkinCountdownOrZero()) + Date().time,
                    isPast = true, type = type)
            }
            val upcoming = programEvent.upcoming.map {
                it.copy(countdown = TimeUnit.SECONDS.toMillis(it.countdownOrZero()) + Date().time,
                    checkinCountdown = TimeUnit.SECONDS.toMillis(it.checkinCountdownOrZero()) + Date().time,
                    isPast = false, type = type)
            }
            // Past and upcoming events go in one insert, and no stored events are deleted first.
            gmqEventDao.insertItems(past + upcoming)
        }
    }

    suspend fun fetchNextEvent(): GmqEvent {
        return genericResponse(tag = "fetchNextEvent") {
            val event = gmqApi.fetchNextProgramEvent(readAuthToken(), programId).data!!
            // Uses the same seconds-to-absolute-time conversion as fetchGmqEvents, but passes no
            // type, and the result is both stored and returned.
            event.copy(countdown = TimeUnit.SECONDS.toMillis(event.countdownOrZero()) + Date().time,
                checkinCountdown = TimeUnit.SECONDS.toMillis(event.checkinCountdownOrZero()) + Date().time,
                isPast = false).also { gmqEventDao.insertItem(it) }
        }
    }

    suspend fun fetchProgramAssemblyLeaderBoard(duration: String) {
        return genericResponse(tag = "fetchProgramAssemblyLeaderBoard") {
            val leaderBoard = gmqApi.getProgramAssemblyLeaderBoard(readAuthToken(), programId, duration).data!!

            // Deleting this duration's rows first keeps users who dropped off the board from
            // lingering beside the new list.
            assemblyLeaderBoardDao.deleteTheme(duration)
            assemblyLeaderBoardDao.insertItems(leaderBoard.users.map { it.copy(duration = duration) })
            leaderBoard.userPosition.copy(duration = duration).also {
                // A userId of 0 is skipped, so neither the theme DAO nor the module DAO gets a row
                // for it.
                if (it.userId != 0) {
                    assemblyLeaderBoardDao.insertItem(it)
                    rewardDao.insertItem(CurrentUserLeaderBoardAssembly(it.userId))
                }
            }
            leaderBoard
        }
    }

    suspend fun fetchProgramEventLeaderBoard(eventId: Int): EventLeaderBoard {
        // The stored record for the same eventId is passed to genericResponse as localFetch.
        return genericResponse(localFetch = { eventLeaderBoardDao.findRecord(eventId) }, tag = "EventLeaderBoard") {
            gmqApi.getProgramEventLeaderboard(readAuthToken(), programId, eventId).data!!
                .apply { this.eventId = eventId }
                .also { eventLeaderBoardDao.insertRecord(it) }
        }
    }

    suspend fun fetchUserChallenge(programId: Int, challengeId: Int): GetUserChallengeResponse {
        // The API takes challengeId before programId, the reverse of this method's parameter
        // order.
        return genericResponse(tag = "fetchUserChallenge") { gmqApi.fetchUserChallenge(readAuthToken(), challengeId, programId).data!! }
    }
}
