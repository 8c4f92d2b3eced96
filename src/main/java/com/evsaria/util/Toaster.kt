package com.evsaria.util

import android.content.Context
import android.widget.Toast

/**
 * Short messages for the user; a null context or an empty message shows nothing. Each new toast
 * replaces the one showing.
 */
object Toaster {
    private var lastToast: Toast? = null

    fun toast(context: Context?, message: String?) = show(context, message)

    fun warn(context: Context?, message: String?) = show(context, message, Toast.LENGTH_LONG)

    fun showError(context: Context?, message: String?) = show(context, message, Toast.LENGTH_LONG)

    fun showMessage(context: Context?, message: String?) = show(context, message)

    fun showToast(context: Context?, message: String?) = show(context, message)

    fun show(context: Context?, message: String?, duration: Int = Toast.LENGTH_SHORT) {
        if (context == null || message.isNullOrEmpty()) return
        lastToast?.cancel()
        lastToast = Toast.makeText(context, message, duration).apply { show() }
    }
}
