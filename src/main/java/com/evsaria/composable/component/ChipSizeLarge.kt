/*
 * 48.dp chip size; solid fills size their icon at 24.dp, and initials use headline1.
 */
package com.evsaria.composable.component

import androidx.compose.ui.unit.dp

object ChipSizeLarge : SizedBase(
    48.dp
)
