/*
 * Base colour contract of primary and text colours, which the chip colour interfaces extend.
 */
package com.evsaria.composable.component

import androidx.compose.ui.graphics.Color

interface ChipPalette {
    val primaryColor: Color
    val textColor: Color
}
