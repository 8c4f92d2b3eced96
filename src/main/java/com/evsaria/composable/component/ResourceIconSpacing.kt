/*
 * Resource-backed 12.dp spacing with a 16.dp gap, versus the 12.dp gap in ChipIconDefaults.
 */
package com.evsaria.composable.component

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

class ResourceIconSpacing(val resId: Int) : ChipIconSpacing(
    12.dp
) {

    val gap: Dp
        get() = 16.dp
}
