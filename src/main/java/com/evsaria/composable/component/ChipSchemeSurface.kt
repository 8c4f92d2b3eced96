/*
 * Surface-palette scheme: base fill with white content, a white light background, and base content
 * for outline and light chips.
 */
package com.evsaria.composable.component

import com.evsaria.composable.theme.NeutralPalette
import com.evsaria.composable.theme.SurfacePalette

object ChipSchemeSurface: ChipColorScheme(
    filledBackground = SurfacePalette.base,
    lightBackground = SurfacePalette.white,

    filledContent = NeutralPalette.white,
    outlineContent = SurfacePalette.base,

    labelColor = SurfacePalette.base,
    iconColor = SurfacePalette.light
)
