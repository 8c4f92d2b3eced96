package com.evsaria.util

import android.content.Context
import android.widget.Toast

object ToastHelper {

    private var lastToast: Toast? = null

    /**
     * A null context does nothing; a non-null context with a null message throws at the non-null
     * assertion.
     */
    fun showToast(context: Context?, message: String?) {
        context?.let {

            // Cancelling the previous toast keeps messages from queueing behind each other.
            lastToast?.cancel()

            // A numeric message is a string resource's id (as R.string.request_failed.toString()
            // gives it), shown as that string's text.
            if (StringHelper.isNumeric(message!!)) {
                Toast.makeText(it, message.toInt(), Toast.LENGTH_LONG)
            } else {
                Toast.makeText(it, message, Toast.LENGTH_LONG)
            }.apply {
                show()
                lastToast = this
            }
        }
    }

    fun showPlainToast(context: Context?, message: String?) {
        context?.let {

            lastToast?.cancel()

            Toast.makeText(it, message, Toast.LENGTH_LONG).apply {
                show()
                lastToast = this
            }
        }
    }

    /** This helper, for callers that reach it through instance. */
    val instance: ToastHelper
        get() = this
}
