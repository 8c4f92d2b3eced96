/*
 * Wraps the tournament home content in a Material Surface, which supplies the theme's background
 * and content colours.
 */
package com.evsaria.program.ssp.tournament.fragment

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable

@Composable
private fun TournamentHomeSurface(fragment: TournamentHomeFragment) = Surface {
    TournamentHomeContent(fragment = fragment)
}
