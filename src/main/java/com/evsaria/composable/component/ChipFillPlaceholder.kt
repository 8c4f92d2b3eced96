/*
 * Placeholder fill with read-only level and colour, backed by private vars that start at zero and
 * transparent.
 */
package com.evsaria.composable.component

import androidx.compose.ui.graphics.Color

class ChipFillPlaceholder protected constructor() : ChipFill() {

    private var levelValue: Int = 0
    private var colorValue: Color = Color.Transparent

    override val color: Color
        get() = colorValue

    val level: Int
        get() = levelValue
}
