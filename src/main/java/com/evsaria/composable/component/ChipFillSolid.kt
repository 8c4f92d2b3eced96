/*
 * Solid fill whose public color is the hover colour, while fillColor holds the base.
 * getIconSizeFor maps a chip size object to an icon size; for example, ChipSizeMedium gives 16.dp.
 */
package com.evsaria.composable.component

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

class ChipFillSolid(
    val tone: Int,
    val fillColor: Color,
    private val hoverColor: Color
) : ChipFill() {

    override val color: Color
        get() = hoverColor

    fun getIconSizeFor(size: SizedBase): Dp = when(size) {
        ChipSizeSmall -> 10.dp
        ChipSizeMini -> 10.dp
        ChipSizeMedium -> 16.dp
        ChipSizeLarge -> 24.dp
        ChipSizeXLarge -> 32.dp
        ChipSizeHuge -> 52.dp
    }
}
