package com.evsaria.composable.theme

import androidx.compose.ui.graphics.Color

/**
 * Error colors serves as the shades for texts, icons and other
 * interactions that are errors
 */
object ErrorPalette : ColorPalette() {

    /**
     * Shades darken from light to darkest.
     */
    val light = Color(0xFFFFAAAA)
    val base = Color(0xFFFF3B6B)
    val dark = Color(0xFFFF0838)
    val darkest = Color(0xFFCC0005)
}
