/*
 * 16.dp chip size with 0.375 text density; 10.dp icons and tiny style at 10.sp.
 */
package com.evsaria.composable.component

import androidx.compose.ui.unit.dp

object ChipSizeSmall : SizedBase(size = 16.dp, textDensity = 0.375f)
