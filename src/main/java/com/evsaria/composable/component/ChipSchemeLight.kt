/*
 * Lighter neutral scheme: grey100 filled and grey50 light backgrounds, grey300 content, and
 * grey200 label and icon colours.
 */
package com.evsaria.composable.component

import com.evsaria.composable.theme.NeutralPalette

object ChipSchemeLight : ChipColorScheme(
    filledBackground = NeutralPalette.grey100,
    lightBackground = NeutralPalette.grey50,

    filledContent = NeutralPalette.grey300,
    outlineContent = NeutralPalette.grey300,

    labelColor = NeutralPalette.grey200,
    iconColor = NeutralPalette.grey200
)
