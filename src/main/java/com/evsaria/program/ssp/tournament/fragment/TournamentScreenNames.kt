package com.evsaria.program.ssp.tournament.fragment

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import com.evsaria.program.ssp.tournament.viewmodel.TournamentViewModel
import result.Outcome

/*
 * The tournament view model's members under the names the tournament screens use.
 */

/** Each loaded page of prizes. */
val TournamentViewModel.prizes: LiveData<Outcome>
    get() = Transformations.map(getTournamentPrizes()) { Outcome(it.results.orEmpty()) }

/** Seconds left to use a power-op before the next match. */
val battle.GetTournamentMatchResp.rewardCountdown: Int get() = rewardCountDown ?: 0
