package app.haptic

import android.view.HapticFeedbackConstants

/** The platform feedback constants behind each [HapticKind]. */
object HapticDefaults {
    val shortPulse: Int get() = HapticFeedbackConstants.LONG_PRESS
    val longPulse: Int get() = HapticFeedbackConstants.TEXT_HANDLE_MOVE
}
