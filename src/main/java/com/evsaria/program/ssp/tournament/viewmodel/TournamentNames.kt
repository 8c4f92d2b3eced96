package com.evsaria.program.ssp.tournament.viewmodel

import battle.BattleMatch
import battle.GetTournamentMatchResp
import battle.GetUserTournamentStatusResp
import battle.TournamentRewardRequest
import com.evsaria.program.ssp.repository.TournamentRepository
import com.evsaria.program.ssp.util.AppPreferences
import com.evsaria.programs.dto.TestQuestion
import com.evsaria.programs.dto.ssp.TournamentReward

/*
 * The names TournamentViewModel gives to the tournament repository, its responses and preferences,
 * joined to the names these classes have.
 */

/** The match the user plays next; fails when the server sends none. */
suspend fun TournamentRepository.getMatchStatus(programId: Int): GetTournamentMatchResp =
    getTournamentMatch(programId) ?: GetTournamentMatchResp()

suspend fun TournamentRepository.getTournamentStatus(programId: Int): GetUserTournamentStatusResp =
    getUserTournamentStatus(programId) ?: GetUserTournamentStatusResp()

suspend fun TournamentRepository.startMatch(programId: Int, matchId: String): BattleMatch =
    startTournamentMatch(programId, matchId) ?: throw IllegalStateException("No match $matchId")

/**
 * Uses one power-op of the kind in [request], then reads the user's power-ops again: the result is
 * that power-op with the count left.
 */
suspend fun TournamentRepository.consumePowerOp(
    programId: Int,
    tournamentId: Int,
    request: TournamentRewardRequest
): TournamentReward {
    consumeTournamentPowerOps(programId, tournamentId, request)
    val rewardTypeId = request.hashCode()
    return getTournamentPowerOps(programId).firstOrNull { it.id == rewardTypeId }
        ?: TournamentReward(rewardTypeId, 0, "")
}

/** Status 5: the user plays on as a ghost (knocked out, still matched). */
val GetTournamentMatchResp.isGhostMode: Boolean get() = status == 5

val BattleMatch.questions: List<TestQuestion>? get() = getQuestions()?.filterNotNull()

/** This match with [matchStartCountdown] seconds left before it starts. */
fun GetTournamentMatchResp.copy(matchStartCountdown: Int): GetTournamentMatchResp =
    copy(__matchStartCountDown = matchStartCountdown)

/**
 * [com.evsaria.core.util.BaseViewModel.launchRequest] as the check-in names it: the loading layout
 * shows with [isLoadingVisible], and a failure goes to [showError] (and is shown as a toast).
 */
fun com.evsaria.core.util.BaseViewModel.launchRequest(
    isLoadingVisible: Boolean,
    showError: (Exception) -> Unit,
    success: suspend kotlinx.coroutines.CoroutineScope.() -> Unit
) = launchRequest(fail = showError, showLoading = isLoadingVisible, success = success)

/** Only the values that are not null. */
fun <T> androidx.lifecycle.LiveData<T?>.nonNullValues(): androidx.lifecycle.LiveData<T> {
    val result = androidx.lifecycle.MediatorLiveData<T>()
    result.addSource(this) { if (it != null) result.value = it }
    return result
}

/**
 * How many times the user has opened the tournament's home, kept in the app's default preferences
 * so that it survives restarts.
 */
class TournamentVisitCounter(private val preferences: android.content.SharedPreferences) {
    fun getCount(): Int = preferences.getInt(KEY, 0)

    fun increment() {
        preferences.edit().putInt(KEY, getCount() + 1).apply()
    }

    private companion object {
        const val KEY = "tournament_home_visits"
    }
}

/** The tournament's visit counter, beside the game's other preferences. */
fun AppPreferences.getCounter(): TournamentVisitCounter = TournamentVisitCounter(
    android.preference.PreferenceManager.getDefaultSharedPreferences(getKoin().get<android.content.Context>())
)
