/*
 * Shows toasts from fragments and contexts. All of them share one file-level currentToast, so each
 * new toast cancels the one still visible. The Fragment variants do nothing once the fragment has
 * no context. ToastUtil and Fragment.toast only forward to these functions.
 */
package com.evsaria.util.kotlinutils

import android.content.Context
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.evsaria.R

/**
 * Holds only the most recent toast. It is replaced on each show and never cleared.
 */
private var currentToast: Toast? = null

/**
 * Always shows the fixed error string resource as a short toast.
 */
fun Fragment.showErrorToast() {
    context?.let {
        currentToast?.cancel()

        val toast = Toast.makeText(it, R.string.sorry_an_error_occurred, Toast.LENGTH_SHORT)
        toast.show()
        currentToast = toast
    }
}

@Suppress("unused")
fun Context.showToastResource(resource: Int) {
    currentToast?.cancel()

    val toast = Toast.makeText(this, resource, Toast.LENGTH_SHORT)
    toast.show()
    currentToast = toast
}

fun Context.showToast(message: CharSequence) {
    showToastWithDuration(message, Toast.LENGTH_SHORT)
}

/**
 * duration goes straight to Toast.makeText, so it should be LENGTH_SHORT or LENGTH_LONG.
 */
fun Context.showToastWithDuration(message: CharSequence, duration: Int) {
    currentToast?.cancel()

    val toast = Toast.makeText(this, message, duration)
    toast.show()

    currentToast = toast
}

fun showToastText(context: Context, message: String?) {
    currentToast?.cancel()

    val toast = Toast.makeText(context, message, Toast.LENGTH_SHORT)
    toast.show()
    currentToast = toast
}

@Suppress("unused")
fun Fragment.showFragmentToastResource(resource: Int) {
    context?.let {
        currentToast?.cancel()

        val toast = Toast.makeText(it, resource, Toast.LENGTH_SHORT)
        toast.show()
        currentToast = toast
    }
}


fun Fragment.showFragmentToastText(message: String?) {
    context?.let {
        currentToast?.cancel()

        val toast = Toast.makeText(it, message, Toast.LENGTH_SHORT)
        toast.show()
        currentToast = toast
    }
}

/** The toasts above for callers that name them through ToastUtil. */
object ToastUtil {
    fun showToast(context: Context, message: CharSequence) = context.showToast(message)

    fun showToastResource(context: Context, resource: Int) = context.showToastResource(resource)

    fun showToastText(context: Context, message: String?) = com.evsaria.util.kotlinutils.showToastText(context, message)

    fun showFragmentToastResource(fragment: Fragment, resource: Int) = fragment.showFragmentToastResource(resource)

    fun showErrorToast(fragment: Fragment) = fragment.showErrorToast()
}

/** Shows the string [resId] as a short toast, while the fragment has a context. */
fun Fragment.toast(@androidx.annotation.StringRes resId: Int) {
    // Because this goes through showToastResource, it also cancels the previous toast.
    context?.showToastResource(resId)
}
