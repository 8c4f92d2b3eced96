/*
 * Lays out the tournament home screen from the fragment's own composable members: the score panel
 * on top, then a centred Box in which the tournament panel and the horizontal pager are stacked.
 */
package com.evsaria.program.ssp.tournament.fragment

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment

@Composable
internal fun TournamentHomeContent(fragment: TournamentHomeFragment) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        fragment.renderScorePanel()

        Box(contentAlignment = Alignment.Center) {
            // Emitted first, so the pager drawn after it sits on top within the Box.
            fragment.TournamentPanel()
            fragment.TournamentHorizontalPager()
        }
    }
}
