/*
 * Shared icon spacing of 10.dp, with a 20.dp icon size and a 12.dp gap.
 */
package com.evsaria.composable.component

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object ChipIconDefaults : ChipIconSpacing(
    10.dp
) {

    val iconSize: Dp
        get() = 20.dp

    val gap: Dp
        get() = 12.dp
}
