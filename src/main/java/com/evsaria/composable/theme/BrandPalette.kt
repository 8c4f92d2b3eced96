package com.evsaria.composable.theme

import androidx.compose.ui.graphics.Color

/**
 * Brand colors represents the logo and other branding assets.
 */

object BrandPalette : ColorPalette() {
    /**
     * Colors are 0xAARRGGBB; every entry is fully opaque.
     */
    val lightest = Color(0xFFE8F2FF)
    val light = Color(0xFFB3BCC7)
    val base = Color(0xFF667A8E)
    val dark = Color(0xFF4D6175)
    val darkest = Color(0xFF33475B)
    val black = Color(0xFF001428)

    @get:JvmName("getDarkestShade")
    val Darkest get() = darkest

    /** The second light brand shade, between lightest and light. */
    val brandLight2 = Color(0xFFCDD7E3)
}
