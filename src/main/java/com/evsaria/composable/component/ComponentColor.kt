package com.evsaria.composable.component

import androidx.compose.ui.graphics.Color
import com.evsaria.composable.theme.ErrorPalette

/**
 * Colour of a small component such as a badge: [solid] fills it.
 */
open class ComponentColor(val solid: Color) {

    companion object {
        /** Badges are red unless told otherwise. */
        val Default = ComponentColor(ErrorPalette.base)
    }
}
