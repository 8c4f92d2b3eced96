package app.haptic

/** Performs haptic feedback of a [HapticKind]. */
interface HapticPerformer {
    fun perform(kind: Int)
}
