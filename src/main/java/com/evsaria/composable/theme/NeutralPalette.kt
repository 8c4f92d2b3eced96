package com.evsaria.composable.theme

import androidx.compose.ui.graphics.Color

/**
 * Neutral colors serves as the shades for texts, icons and other
 * interactions
 */
object NeutralPalette : ColorPalette() {

    /**
     * Greys get darker as the number rises, from 50 to 500.
     */
    val white = Color(0xFFFFFFFF)
    val grey50 = Color(0xFFF9F9F9)
    val grey100 = Color(0xFFF5F5F5)
    val grey200 = Color(0xFFE6E6E6)
    val grey300 = Color(0xFFC3BFBF)
    val grey400 = Color(0xFFA0A0A0)
    val grey500 = Color(0xFF7C7C7C)
    val black = Color(0xFF000000)

    /** The same shades under their capitalised names. */
    @get:JvmName("getWhiteShade")
    val White get() = white
    @get:JvmName("getGrey300Shade")
    val Grey300 get() = grey300

    /** Background of a modal's panel. */
    val panelBackground get() = white

    /** The dark grey of a drawer's drag handle. */
    val grey800 = Color(0xFF424242)
}
