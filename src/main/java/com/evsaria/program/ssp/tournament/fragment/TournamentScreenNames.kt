package com.evsaria.program.ssp.tournament.fragment

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import app.model.EventLeaderBoard
import app.subject.selection.PrizeListAdapter
import com.evsaria.core.model.ApiResponse
import com.evsaria.program.ssp.tournament.viewmodel.TournamentViewModel
import result.Outcome

/*
 * The tournament view model's members under the names the tournament screens use.
 */

/** The adapter of the prizes list, kept on the shared view model. */
var TournamentViewModel.prizeAdapter: PrizeListAdapter?
    get() = prizeListAdapter
    set(value) {
        prizeListAdapter = value
    }

fun TournamentViewModel.fetchPrizes() = getTournamentPrize()

/** Each loaded page of prizes. */
val TournamentViewModel.prizes: LiveData<Outcome>
    get() = Transformations.map(getTournamentPrizes()) { Outcome(it.results.orEmpty()) }

val TournamentViewModel.leaderboard: LiveData<EventLeaderBoard>
    get() = leaderboardLiveData

fun TournamentViewModel.fetchLeaderboard() = getTournamentLeaderboard()

/** The instructions of the tournament: fetched on the first call, then as they arrive. */
fun TournamentViewModel.tournamentInstructionResponse(): LiveData<ApiResponse<Void>> = getTournamentInstruction()
