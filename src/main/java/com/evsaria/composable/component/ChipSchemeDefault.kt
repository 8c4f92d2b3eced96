/*
 * Neutral scheme: grey100 backgrounds with grey500 content; label and icon use grey300, and
 * outline chips get no background.
 */
package com.evsaria.composable.component

import com.evsaria.composable.theme.NeutralPalette

object ChipSchemeDefault : ChipColorScheme(
    filledBackground = NeutralPalette.grey100,
    lightBackground = NeutralPalette.grey100,

    filledContent = NeutralPalette.grey500,
    outlineContent = NeutralPalette.grey500,
    labelColor = NeutralPalette.grey300,
    iconColor = NeutralPalette.grey300
)
