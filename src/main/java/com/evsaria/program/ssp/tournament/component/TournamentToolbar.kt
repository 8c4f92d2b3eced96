/*
 * Renders the tournament header from view-model state: the title switches between the play-off and
 * tournament strings as isPlayOff changes, and the chip shows the observed tournament title.
 */
package com.evsaria.program.ssp.tournament.component

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.res.stringResource
import com.evsaria.composable.component.ChipLabeled
import com.evsaria.composable.component.HeaderMobile
import com.evsaria.program.ssp.tournament.viewmodel.TournamentViewModel
import com.evsaria.ssp.R

@Composable
fun TournamentToolbar(viewModel: TournamentViewModel, onBackClick: () -> Unit) {
  val title by viewModel.tournamentTitle.observeAsState()
  // The starting value false shows the tournament string until a play-off value arrives, and a
  // null title gives an empty chip.
  val isPlayOff by viewModel.isPlayOff.observeAsState(false)

  HeaderMobile(
    title = stringResource(if (isPlayOff) R.string.play_off else com.evsaria.R.string.tournament),
    avatar = ChipLabeled.ChipLabelImpl(title.orEmpty()),
    onBackClick = onBackClick
  )
}
