/*
 * Names the two corners, top right and bottom right, offered for an avatar status.
 */
package com.evsaria.composable.component

object Avatar {
    enum class StatusPosition {
        TopRight, BottomRight,
    }
}
