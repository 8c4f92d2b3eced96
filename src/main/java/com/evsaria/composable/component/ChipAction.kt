/*
 * Implements ChipInteraction and ChipConfigured, pairing a chip's Parameters with its index, tint
 * and click handler.
 */
package com.evsaria.composable.component

import androidx.compose.ui.graphics.Color

class ChipAction(
    override val parameters: Parameters,
    override val index: Int,
    override val tint: Color,
    override val onClick: () -> Unit
) : ChipBase(), ChipInteraction, ChipConfigured
