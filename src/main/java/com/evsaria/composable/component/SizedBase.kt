package com.evsaria.composable.component

import androidx.compose.ui.unit.Dp

/**
 * fraction defaults to 0.0 when a subclass gives none.
 */
sealed class SizedBase(
    val size: Dp,
    private val fraction: Double = 0.0
) {
    /** Text density given as a share of the size; the same value as fraction. */
    constructor(size: Dp, textDensity: Float) : this(size, textDensity.toDouble())

    /** The side of the square the sized component takes. */
    val dp: Dp get() = size

    val textDensity: Float get() = fraction.toFloat()
}
