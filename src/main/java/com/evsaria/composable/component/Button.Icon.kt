package com.evsaria.composable.component

/**
 * Icon placement for a button; value is an icon resource id, or -1 when no icon is drawn.
 */
sealed interface Icon {
    val value: Int
    val direction: Direction

    enum class Direction { none, loading, load_text, only, left, right }

    abstract class BaseIcon(
        override val value: Int,
        override val direction: Direction
    ) : Icon {
        /**
         * Names the concrete subclass, e.g. "LeftIcon".
         */
        override fun toString(): String = this::class.java.simpleName
    }

    /**
     * No icon; the -1 value is never shown.
     */
    object NoneIcon : BaseIcon(
        value = -1,
        direction = Direction.none
    )

    object LoadingIcon : BaseIcon(
        value = -1,
        direction = Direction.loading
    )

    class LeftIcon(
        value: Int
    ) : BaseIcon(
        value = value,
        direction = Direction.left
    )
}
