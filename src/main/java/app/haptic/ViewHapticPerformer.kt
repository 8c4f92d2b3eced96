/*
 * Turns a haptic kind into View feedback: the short pulse plays LONG_PRESS and the long pulse
 * plays TEXT_HANDLE_MOVE.
 */
package app.haptic

import android.view.HapticFeedbackConstants
import android.view.View
import app.haptic.HapticKind.Companion.matches

class ViewHapticPerformer(
    private val view: View
) : HapticPerformer {
    override fun perform(kind: Int) {
        // Any other kind does nothing; if both kinds share one value, the short pulse branch wins.
        when {
            kind.matches(HapticKind.shortPulse) -> {
                view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
            }

            kind.matches(HapticKind.longPulse) -> {
                view.performHapticFeedback(android.view.HapticFeedbackConstants.TEXT_HANDLE_MOVE)
            }
        }
    }
}
