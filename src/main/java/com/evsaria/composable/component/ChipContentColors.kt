/*
 * Adds a content colour to ChipPalette and gives a grey-and-white default. ChipContentBase sets
 * primary to grey300, content to grey400 and text to white, and ChipContentDefault exposes these
 * as a shared object.
 */
package com.evsaria.composable.component

import androidx.compose.ui.graphics.Color
import com.evsaria.composable.theme.NeutralPalette

interface ChipContentColors : ChipPalette {
    val contentColor: Color

    abstract class ChipContentBase : ChipContentColors {
        private val whiteColor = NeutralPalette.white
        private val secondaryColor = NeutralPalette.grey300
        private val tertiaryColor = NeutralPalette.grey400

        override val primaryColor: Color
            get() = secondaryColor

        override val contentColor: Color
            get() = tertiaryColor

        override val textColor: Color
            get() = whiteColor
    }

    object ChipContentDefault : ChipContentBase()
}
