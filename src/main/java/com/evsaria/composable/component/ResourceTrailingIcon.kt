/*
 * Open trailing icon by resource id, with a 12.dp base size and a 16.dp size2.
 */
package com.evsaria.composable.component

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

open class ResourceTrailingIcon(val resId: Int) : ChipIcon(12.dp) {

    val size2: Dp
        get() = 16.dp
}
