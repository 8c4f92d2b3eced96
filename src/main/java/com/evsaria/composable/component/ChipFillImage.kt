/*
 * Fill backed by an image URL; its colour is always unspecified.
 */
package com.evsaria.composable.component

import androidx.compose.ui.graphics.Color

class ChipFillImage(val imageUrl: String) : ChipFill() {
    override val color: Color = Color.Unspecified
}
