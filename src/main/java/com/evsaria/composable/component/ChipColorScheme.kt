/*
 * Maps a Chip.Style to a background and a content colour, drawn from the colours passed to the
 * constructor. Outline chips get an unspecified background, and Light chips reuse the outline
 * content colour. Each subclass therefore only chooses filled, light and outline values.
 */
package com.evsaria.composable.component

import androidx.compose.ui.graphics.Color

sealed class ChipColorScheme(
    val filledBackground: Color,
    val lightBackground: Color,
    val filledContent: Color,
    val outlineContent: Color,
    val labelColor: Color,
    val iconColor: Color
) {

    private val outlineBackground = Color.Unspecified
    /**
     * Set after the constructor properties, so Light content always equals outlineContent and
     * can't be set on its own.
     */
    private val lightContent = outlineContent

    fun getBackgroundFor(style: Chip.Style): Color = when (style) {
        Chip.Style.Filled -> filledBackground
        Chip.Style.Outline -> outlineBackground
        Chip.Style.Light -> lightBackground
    }

    fun getContentFor(style: Chip.Style): Color = when (style) {
        Chip.Style.Filled -> filledContent
        Chip.Style.Outline -> outlineContent
        Chip.Style.Light -> lightContent
    }

    override fun toString(): String = javaClass.simpleName
}

/** The scheme object itself, for callers that ask for the shared instance. */
val ChipColorScheme.instance: ChipColorScheme get() = this
