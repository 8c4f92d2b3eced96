/*
 * View helpers for delayed actions and for changing a background without losing padding.
 */
package com.evsaria.core.util.extensions

import android.graphics.drawable.Drawable
import android.view.View
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

/**
 * Posts the action to run on the view's queue after 350 milliseconds.
 */
fun View.postDelayedAction(action: () -> Unit) = postDelayed({ action() }, 350)

fun View.setBackgroundResourceKeepPadding(@DrawableRes newBackground: Int) = setBackgroundKeepPadding(
        ContextCompat.getDrawable(context, newBackground)
)

fun View.setBackgroundKeepPadding(drawable: Drawable?) {
    val paddingTop = paddingTop
    val paddingBottom = paddingBottom
    val paddingLeft = paddingLeft
    val paddingRight = paddingRight
    // Setting a background can replace the padding with the drawable's own, so the four values are
    // saved before and restored after.
    background = drawable
    setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom)
}
