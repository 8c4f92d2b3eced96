package com.evsaria.composable.component

/**
 * Corner rounding of a button: partial or fully round.
 */
enum class Rounded {
    partial,
    full,
}
