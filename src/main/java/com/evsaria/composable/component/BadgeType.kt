package com.evsaria.composable.component

object Badge {
    /**
     * Leading underscores are needed because Kotlin identifiers cannot start with a digit.
     */
    enum class Type {
        _24,
        _16,
        Dot,
    }
}

/** The kinds of badge by what they show. */
object BadgeType {
    /** A count of unread items. */
    val Counter: Badge.Type get() = Badge.Type._16

    /** A dot that marks something new. */
    val Dot: Badge.Type get() = Badge.Type.Dot
}
