package com.evsaria.composable.theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp

/*
 * Colours by the role they play on a screen (the brag room's dark sheet and its bubbles), taken
 * from the palettes.
 */

object NeutralColors {
    /** The dark sheet behind the room, and names on light bubbles. */
    val dark = BrandPalette.black
    /** Dividers and quiet icons on the dark sheet. */
    val light = NeutralPalette.grey300
}

object BrandColors {
    val primary = NeutralPalette.white
    val muted = BrandPalette.light
    /** The bubble of the other players' messages. */
    val surface = BrandPalette.lightest
}

object AccentColors {
    /** The bubble of the user's own messages. */
    val main = AccentPalette.light
}

object HighlightColors {
    val mention = ErrorPalette.base
}

object OnPrimaryColors {
    val icon = NeutralPalette.white
}

object SecondaryColors {
    /** Message text on a bubble. */
    val soft = BrandPalette.darkest
    /** The close icon on the dark sheet. */
    val strong = NeutralPalette.grey400
}

/** Text styles by the role they play. */
object AppTypography {
    val title = TextStyles.mediumTextStyle.copy(fontSize = 18.sp)
    /** Message text. */
    val body = TextStyles.largeTextStyle
    /** Text being typed. */
    val input = TextStyles.largeTextStyle
}

