package com.evsaria.core.util

import android.content.Context
import com.evsaria.util.kotlinutils.showToastText

/** Short toasts for a message, an error message or a plain text, through the app's one toast helper. */
object ToastUtils {
    fun showMessage(context: Context, message: String?) = showToast(context, message)

    fun showError(context: Context, message: String?) = showToast(context, message)

    fun showToast(context: Context, message: String?) = showToastText(context, message)
}
