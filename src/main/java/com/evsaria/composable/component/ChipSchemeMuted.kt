/*
 * Warning-palette scheme: the light background is the light tone at 30% alpha, filled chips use
 * white content, and outline content is dark.
 */
package com.evsaria.composable.component

import com.evsaria.composable.theme.NeutralPalette
import com.evsaria.composable.theme.WarningPalette

object ChipSchemeMuted : ChipColorScheme(
    filledBackground = WarningPalette.base,
    lightBackground = WarningPalette.light.copy(alpha = 0.3f),

    filledContent = NeutralPalette.white,
    outlineContent = WarningPalette.dark,

    labelColor = WarningPalette.base,
    iconColor = WarningPalette.dark
)
