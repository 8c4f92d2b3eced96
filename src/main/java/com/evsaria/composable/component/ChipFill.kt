package com.evsaria.composable.component

import androidx.compose.ui.graphics.Color

/**
 * Base for chip fills; each fill exposes one color whose meaning varies by subclass.
 */
sealed class ChipFill {
    abstract val color: Color
}

/** Colour painted behind the fill's content: the fill colour where one is set, else the fill's colour. */
val ChipFill.backgroundColor: Color
    get() = when (this) {
        is ChipFillSolid -> fillColor
        else -> color
    }
