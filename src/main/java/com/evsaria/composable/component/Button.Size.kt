package com.evsaria.composable.component

/**
 * Button size presets: large, medium, small.
 */
enum class Size {
    lg, md, sm
}
