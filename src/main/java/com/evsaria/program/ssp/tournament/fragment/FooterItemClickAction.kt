/*
 * Turns a nullable click callback into an action that does nothing when the callback is null.
 */
package com.evsaria.program.ssp.tournament.fragment

internal class FooterItemClickAction(private val onClick: (() -> Unit)?) : () -> Unit {
    override fun invoke() {
        onClick?.invoke()
    }
}
