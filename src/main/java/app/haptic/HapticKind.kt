/*
 * Exposes the two haptic kinds as Int values read from HapticDefaults, plus inline helpers that
 * pass an Int through unchanged or compare two of them.
 */
package app.haptic

class HapticKind {
    companion object {
        val shortPulse: Int
        get() = HapticDefaults.shortPulse
        val longPulse: Int
            get() = HapticDefaults.longPulse

        @Suppress("NOTHING_TO_INLINE")
        inline fun Int.asKind(): Int = this
        @Suppress("NOTHING_TO_INLINE")
        inline fun Int.matches(other: Int): Boolean = this == other
    }
}
