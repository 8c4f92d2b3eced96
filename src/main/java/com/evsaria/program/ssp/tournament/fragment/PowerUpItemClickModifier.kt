/*
 * Makes the received modifier clickable and sends clicks through PowerUpItemClickAction, so a null
 * callback still gives a clickable element that does nothing.
 */
package com.evsaria.program.ssp.tournament.fragment

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier

private class PowerUpItemClickModifier(private val onClick: (() -> Unit)?) : (Modifier) -> Modifier {

    override fun invoke(t: Modifier): Modifier {
        return t.clickable(onClick = PowerUpItemClickAction(onClick))
    }
}
