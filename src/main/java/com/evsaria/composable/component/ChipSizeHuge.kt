/*
 * Largest chip size object at 96.dp; it gives 52.dp solid-fill icons and display-large initials.
 */
package com.evsaria.composable.component

import androidx.compose.ui.unit.dp

object ChipSizeHuge : SizedBase(
    96.dp
)
