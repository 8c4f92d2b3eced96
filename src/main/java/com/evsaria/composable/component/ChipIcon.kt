/*
 * Sealed base for chip icons; each subtype fixes its Dp size when it is built.
 */
package com.evsaria.composable.component

import androidx.compose.ui.unit.Dp

sealed class ChipIcon(val size: Dp)
