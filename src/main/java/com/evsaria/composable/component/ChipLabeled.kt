/*
 * Contract for a labelled chip, with a plain implementation that just stores the label.
 */
package com.evsaria.composable.component

interface ChipLabeled {
    val label: String

    class ChipLabelImpl(
        override val label: String
    ) : ChipLabeled
}
