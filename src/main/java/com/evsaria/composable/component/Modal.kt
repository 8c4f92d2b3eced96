package com.evsaria.composable.component

/**
 * Modal only namespaces Position; it holds no state.
 */
class Modal {
    /**
     * Values are lowercase, so their names are used as written.
     */
    enum class Position {
        top,
        centre,
        bottom,
    }
}
