/*
 * Abstract base class extended by the palette objects; it exposes no public members.
 */
package com.evsaria.composable.theme

import androidx.compose.ui.graphics.Color

abstract class ColorPalette {
    private val baseColor = Color.Black
}
