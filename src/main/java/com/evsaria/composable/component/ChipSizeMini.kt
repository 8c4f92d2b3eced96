/*
 * 24.dp chip size with 0.1 text density; 10.dp icons and tiny initials style.
 */
package com.evsaria.composable.component

import androidx.compose.ui.unit.dp

object ChipSizeMini : SizedBase(
    size = 24.dp,
    textDensity = 0.1f
)
