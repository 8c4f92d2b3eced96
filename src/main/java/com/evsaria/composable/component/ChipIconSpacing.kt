/*
 * Sealed base for icon spacing types, each passing a Dp spacing on construction.
 */
package com.evsaria.composable.component

import androidx.compose.ui.unit.Dp

sealed class ChipIconSpacing(spacing: Dp)
