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

/* A player's result in a match, as the match result dialog reads it. */
val battle.BattlePlayerResult.profileUrl: String? get() = getProfileUrl()
val battle.BattlePlayerResult.firstName: String? get() = getFirstName()
val battle.BattlePlayerResult.correctAnswers: Int get() = getCorrectAnswers()
val battle.BattlePlayerResult.answeredQuestions: Int get() = getAnsweredQuestions()
val battle.BattlePlayerResult.unansweredQuestions: Int get() = getUnansweredQuestions()
val battle.BattlePlayerResult.isWinner: Boolean get() = isWinner()

/** The id of a power-op's kind. */
val com.evsaria.programs.dto.ssp.TournamentReward.id2: Int get() = id

/* The subject choice of the check-in under the names its screen uses. */

/** The subjects to choose from: [names] are chosen already and stay so, up to [requiredSize] in all. */
fun SubjectSelectionAdapter(names: List<String>, requiredSize: Int) =
    app.subject.selection.SubjectSelectionAdapter(compulsorySubjects = names, maxSelectable = requiredSize)

val app.subject.selection.SubjectSelectionAdapter.selectedItems: List<app.model.TournamentSubject>
    get() = getSelectedItems()

/** The chip of [subject] was closed: the subject is no longer chosen. */
fun app.subject.selection.SubjectSelectionAdapter.submitClosedChip(subject: app.model.TournamentSubject) =
    deselectItems(subject)

/** The user's status in the tournament. */
val TournamentViewModel.tournament: LiveData<battle.GetUserTournamentStatusResp>
    get() = tournamentStatusLiveData

/** The tournament is over. */
val battle.GetUserTournamentStatusResp.isEnded: Boolean get() = completed

/** The user's status in the tournament. */
fun TournamentViewModel.tournamentStatus(): LiveData<battle.GetUserTournamentStatusResp> = tournamentStatusLiveData

/* The status's and the next match's flags, as the power-ops panel reads them. */
val battle.GetUserTournamentStatusResp.isEligible: Boolean get() = eligible
val battle.GetUserTournamentStatusResp.isStarted: Boolean get() = started
val battle.GetUserTournamentStatusResp.isCheckedIn: Boolean get() = checkedIn
val battle.GetUserTournamentStatusResp.isCompleted: Boolean get() = completed
val battle.GetUserTournamentStatusResp.isKnockedOut: Boolean get() = knockedOut
val battle.GetTournamentMatchResp.isKnockedOut: Boolean get() = knockedOut

/** Seconds left to use a power-op before the next match. */
val battle.GetTournamentMatchResp.rewardCountdown: Int get() = rewardCountDown ?: 0

/** The power-ops panel as a whole. */
val app.databinding.GroupedPanelsBinding.rootLayout: android.view.View get() = root
