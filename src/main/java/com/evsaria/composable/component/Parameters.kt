/*
 * Chip settings where only style and type are required; colours default to ChipSchemeDefault, and
 * icons and click to null.
 */
package com.evsaria.composable.component

import androidx.compose.ui.Modifier

data class Parameters(
    val style: Chip.Style,
    val type: ChipType,
    val modifier: Modifier = Modifier,
    val color: ChipColorScheme = ChipSchemeDefault,
    val iconLeft: ChipIcon? = null,
    val iconRight: ChipIconSpacing? = null,
    val onClick: (() -> Unit)? = null
)
