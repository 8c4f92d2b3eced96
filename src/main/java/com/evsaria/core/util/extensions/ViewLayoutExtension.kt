package com.evsaria.core.util.extensions

import android.view.View
import android.view.ViewTreeObserver

/** Runs [block] once this view has been laid out (at once if it already is). */
fun <T : View> T.afterLayout(block: T.() -> Unit) {
    if (isLaidOut && !isLayoutRequested) {
        block()
        return
    }
    viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            viewTreeObserver.removeOnGlobalLayoutListener(this)
            block()
        }
    })
}

/** Runs [action] on each tap (click) of this view. */
fun View.setOnTap(action: () -> Unit) = setOnClickListener { action() }

/** Shown when [visible], otherwise hidden while keeping its place. */
fun View.setVisibleState(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.INVISIBLE
}
