package com.evsaria.core.util

import android.os.SystemClock

/**
 * Calls [onFinishListener] when back is pressed a second time within two seconds of the first.
 */
class PressAgainToExit {

    interface OnFinishListener {
        fun onFinish()
    }

    @set:JvmName("assignOnFinishListener")
    var onFinishListener: OnFinishListener? = null

    /**
     * Time of the last counted press; 0 when no press is pending.
     */
    private var lastPress = 0L

    fun setOnFinishListener(listener: OnFinishListener) {
        onFinishListener = listener
    }

    fun onBackPressed() {
        val now = SystemClock.elapsedRealtime()
        if (lastPress != 0L && now - lastPress <= 2_000L) {
            lastPress = 0L
            onFinishListener?.onFinish()
        } else {
            lastPress = now
        }
    }

    fun registerPress() = onBackPressed()

    fun reset() {
        lastPress = 0L
    }
}
