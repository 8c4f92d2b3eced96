/*
 * Contract for a clickable chip: its position, tint colour and click handler.
 */
package com.evsaria.composable.component

import androidx.compose.ui.graphics.Color

interface ChipInteraction {
    val index: Int
    val tint: Color
    val onClick: () -> Unit
}
