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

/** The kind of badge, as its callers name it. */
typealias BadgeType = Badge.Type
