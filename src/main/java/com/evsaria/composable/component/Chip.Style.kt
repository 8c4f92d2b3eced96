package com.evsaria.composable.component

/**
 * Visual style of a chip.
 */
enum class Style {
    Filled,
    Outline,
    Light,
}
