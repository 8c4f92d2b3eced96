package com.evsaria.composable.component

/**
 * Fill style of a button: solid, bordered, or text only.
 */
enum class Fill {
    filled, outline, text_only
}
