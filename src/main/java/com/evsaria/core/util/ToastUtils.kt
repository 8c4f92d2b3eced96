package com.evsaria.core.util

import android.content.Context
import android.widget.Toast

/** Short toasts for a message, an error message or a plain text. */
object ToastUtils {
    fun showMessage(context: Context, message: String?) = showToast(context, message)

    fun showError(context: Context, message: String?) = showToast(context, message)

    fun showToast(context: Context, message: String?) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }
}
