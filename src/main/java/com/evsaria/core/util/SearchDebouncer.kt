/*
 * Delivers only the last text after 250 ms without a new call, because each debounce cancels the
 * pending timer and starts another. Calls at 0 and 100 ms give one callback, at about 350 ms,
 * carrying the second text.
 */
package com.evsaria.core.util

import android.os.CountDownTimer

class SearchDebouncer {

    private var timer: CountDownTimer? = null
    private var listener: DebounceListener? = null

    fun debounce(text: CharSequence?) {
        timer?.cancel()

        // The tick interval never elapses, so only onFinish fires after the delay
        timer = object : CountDownTimer(250, Long.MAX_VALUE) {

            override fun onTick(millisUntilFinished: Long) {
            }

            override fun onFinish() {
                listener?.onDebounced(text?.toString())
            }
        }
        timer?.start()
    }

    fun setListener(listener: DebounceListener) {
        this.listener = listener
    }

    interface DebounceListener {

        fun onDebounced(text: String?)
    }
}
