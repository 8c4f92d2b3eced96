/*
 * Maps each screen role to a palette colour or text style through getters, so every read goes back
 * to the palette.
 */
package com.evsaria.composable.theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

/*
 * Colours and text styles by their role in a screen, each taken from the palettes.
 */
object AppColors {
    /**
     * AppColors.primary, TextColors.primary and BrandColors.primary all resolve to
     * BrandPalette.darkest, so changing that one palette entry recolours all three.
     */
    val primary: Color get() = BrandPalette.darkest
}

object TextColors {
    val primary: Color get() = BrandPalette.darkest
    val secondary: Color get() = NeutralPalette.grey500
}

object NeutralColors {
    val light: Color get() = NeutralPalette.grey200
    val dark: Color get() = NeutralPalette.grey500
}

object BrandColors {
    val primary: Color get() = BrandPalette.darkest
    val muted: Color get() = BrandPalette.base
    val surface: Color get() = BrandPalette.lightest
}

object AccentColors {
    val main: Color get() = AccentPalette.base
}

object SecondaryColors {
    /**
     * Both secondary shades come from the error palette.
     */
    val soft: Color get() = ErrorPalette.light
    val strong: Color get() = ErrorPalette.base
}

object OnPrimaryColors {
    val icon: Color get() = NeutralPalette.white
}

object HighlightColors {
    /**
     * The same surface green that AppTheme uses as its Material primary.
     */
    val mention: Color get() = SurfacePalette.base
}

object AppTypography {
    val title: TextStyle get() = HeadlineTextStyles.headline2
    val body: TextStyle get() = TextStyles.largeTextStyle
    val input: TextStyle get() = TextStyles.mediumTextStyle
}
