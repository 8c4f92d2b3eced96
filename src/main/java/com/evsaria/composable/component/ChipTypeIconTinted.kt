/*
 * Icon content by resource id; tint is null when none is given.
 */
package com.evsaria.composable.component

import androidx.compose.ui.graphics.Color

class ChipTypeIconTinted(
    val resId: Int,
    val tint: Color? = null
) : ChipType()
