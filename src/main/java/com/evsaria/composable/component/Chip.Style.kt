/*
 * Lists the three fill styles a chip can take, under Chip.
 */
package com.evsaria.composable.component

object Chip {
enum class Style {
    Filled,
    Outline,
    Light,
}
}
