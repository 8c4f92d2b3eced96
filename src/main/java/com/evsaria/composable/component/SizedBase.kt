package com.evsaria.composable.component

import androidx.compose.ui.unit.Dp

/**
 * fraction defaults to 0.0 when a subclass gives none.
 */
abstract class SizedBase(
    val size: Dp,
    private val fraction: Double = 0.0
)
