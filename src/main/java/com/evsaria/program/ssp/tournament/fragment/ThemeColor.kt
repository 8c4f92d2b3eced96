/*
 * Chip colour set whose primary colour is the error palette's base shade, overriding that one
 * value from ChipColorsBase.
 */
package com.evsaria.program.ssp.tournament.fragment

import com.evsaria.composable.component.ChipColors.ChipColorsBase
import com.evsaria.composable.theme.ErrorPalette

class ThemeColor : ChipColorsBase() {

    override val primaryColor: androidx.compose.ui.graphics.Color = ErrorPalette.base
}
