/*
 * 64.dp chip size; 32.dp solid-fill icons and display-medium initials.
 */
package com.evsaria.composable.component

import androidx.compose.ui.unit.dp

object ChipSizeXLarge : SizedBase(
    64.dp
)
