package com.evsaria.composable.component

import androidx.compose.ui.graphics.Color

/**
 * Base for chip fills; each fill exposes one color whose meaning varies by subclass.
 */
sealed class ChipFill {
    abstract val color: Color
}
