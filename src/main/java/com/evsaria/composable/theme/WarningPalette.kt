package com.evsaria.composable.theme

import androidx.compose.ui.graphics.Color

/**
 * Warning colors serves as the shades for texts, icons and other
 * interactions that are warnings
 */
object WarningPalette : ColorPalette() {

    /**
     * Shades darken from light to darkest.
     */
    val light = Color(0xFFFFFABC)
    val base = Color(0xFFFFF579)
    val dark = Color(0xFFF8C246)
    val darkest = Color(0xFFDFA92D)
}
