/*
 * Groups the button options under Button: icon descriptors that pair a value with a placement
 * direction, plus size, fill and rounding enums. NoneIcon and LoadingIcon carry -1 as their value.
 */
package com.evsaria.composable.component

object Button {
sealed interface Icon {
    val value: Int
    val direction: Direction

    enum class Direction { none, loading, load_text, only, left, right }

    abstract class BaseIcon(
        override val value: Int,
        override val direction: Direction
    ) : Icon {
        /**
         * Prints only the class name, so LeftIcon(5) and LeftIcon(7) both read "LeftIcon".
         */
        override fun toString(): String = this::class.java.simpleName
    }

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

    /** An icon drawn from a drawable resource before the title. */
    class Drawable(value: Int) : BaseIcon(value, Direction.left)
}

enum class Size {
    lg, md, sm
}

enum class Fill {
    filled, outline, text_only
}

enum class Rounded {
    partial,
    full,
}
}
