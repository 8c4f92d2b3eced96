/*
 * Error-palette scheme: base fill with white content, the light tone at 25% alpha behind light
 * chips, and base outline content.
 */
package com.evsaria.composable.component

import com.evsaria.composable.theme.ErrorPalette
import com.evsaria.composable.theme.NeutralPalette

object ChipSchemeSecondary: ChipColorScheme(
    filledBackground = ErrorPalette.base,
    lightBackground = ErrorPalette.light.copy(alpha = 0.25f),

    filledContent = NeutralPalette.white,
    outlineContent = ErrorPalette.base,

    labelColor = ErrorPalette.base,
    iconColor = ErrorPalette.light
)
