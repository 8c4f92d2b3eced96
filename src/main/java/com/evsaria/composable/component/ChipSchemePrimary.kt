/*
 * Brand scheme: darkest fill with white content, lightest light background, dark outline content,
 * a darkest label and a base icon tone.
 */
package com.evsaria.composable.component

import com.evsaria.composable.theme.BrandPalette
import com.evsaria.composable.theme.NeutralPalette

object ChipSchemePrimary: ChipColorScheme(
    filledBackground = BrandPalette.darkest,
    lightBackground = BrandPalette.lightest,

    filledContent = NeutralPalette.white,
    outlineContent = BrandPalette.dark,

    labelColor = BrandPalette.darkest,
    iconColor = BrandPalette.base
)
