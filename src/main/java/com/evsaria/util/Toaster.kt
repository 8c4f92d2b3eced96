package com.evsaria.util

import android.app.Activity
import android.content.Context
import com.google.android.material.snackbar.Snackbar

/**
 * The older screens' message helper: every toast goes through [ToastHelper], so a new message
 * replaces the one showing; a missing message or context shows nothing.
 */
object Toaster {
    fun show(context: Context?, message: String?) {
        if (message.isNullOrEmpty()) return
        ToastHelper.showToast(context, message)
    }

    fun showToast(context: Context?, message: String?) = show(context, message)

    fun showMessage(context: Context?, message: String?) = show(context, message)

    fun showError(context: Context?, message: String?) = show(context, message)

    fun toast(context: Context?, message: String?) = show(context, message)

    fun warn(context: Context?, message: String?) = show(context, message)

    /** A snackbar on the activity's content view; without an activity, a toast. */
    fun showSnackBar(activity: Activity?, message: String?) {
        if (message.isNullOrEmpty()) return
        val content = activity?.findViewById<android.view.View>(android.R.id.content)
        if (content == null) show(activity, message)
        else Snackbar.make(content, message, Snackbar.LENGTH_LONG).show()
    }
}
