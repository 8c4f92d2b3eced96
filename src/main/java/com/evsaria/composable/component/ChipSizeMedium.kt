/*
 * 32.dp chip size; solid-fill icons are 16.dp and initials use headline4.
 */
package com.evsaria.composable.component

import androidx.compose.ui.unit.dp

object ChipSizeMedium : SizedBase(
    32.dp
)
