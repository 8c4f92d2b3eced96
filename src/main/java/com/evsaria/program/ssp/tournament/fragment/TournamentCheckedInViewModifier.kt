/*
 * Adds 75 dp of bottom padding to whatever modifier it receives. Being an object, it is one
 * stateless instance shared by every caller.
 */
package com.evsaria.program.ssp.tournament.fragment

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

private object TournamentCheckedInViewModifier : (Modifier) -> Modifier {
    override fun invoke(t: Modifier): Modifier {
        return t.padding(bottom = 75.dp,)
    }
}
