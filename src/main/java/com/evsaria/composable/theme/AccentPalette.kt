package com.evsaria.composable.theme

import androidx.compose.ui.graphics.Color

/**
 * Accent colors serves as the shades for texts, icons and other
 * interactions
 */
object AccentPalette : ColorPalette() {

    /**
     * Shades darken from light to black.
     */
    val light = Color(0xFFD8D7E4)
    val base = Color(0xFF635D95)
    val dark = Color(0xFF4A447C)
    val darkest = Color(0xFF302A62)
    val black = Color(0xFF171149)
}
