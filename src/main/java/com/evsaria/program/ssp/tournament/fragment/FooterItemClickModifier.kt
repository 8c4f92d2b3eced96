/*
 * Makes the received modifier clickable and sends clicks through FooterItemClickAction, so a null
 * callback still gives a clickable element that does nothing.
 */
package com.evsaria.program.ssp.tournament.fragment

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier

private class FooterItemClickModifier(private val onClick: (() -> Unit)?) : (Modifier) -> Modifier {

    override fun invoke(t: Modifier): Modifier {
        return t.clickable(onClick = FooterItemClickAction(onClick),)
    }
}
