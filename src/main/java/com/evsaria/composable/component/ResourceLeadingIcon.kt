/*
 * Leading icon from a resource id: 10.dp base size, 20.dp icon and 12.dp gap, matching
 * ChipIconDefaults.
 */
package com.evsaria.composable.component

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

class ResourceLeadingIcon(val resId: Int) : ChipIcon(10.dp) {

    val iconSize: Dp
        get() = 20.dp

    val gap: Dp
        get() = 12.dp
}
