package com.evsaria.core.util.extensions

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

/** The drawable [id] of this context's theme, or null when it can't be loaded. */
fun Context.getCompatDrawable(@DrawableRes id: Int): Drawable? = ContextCompat.getDrawable(this, id)

/** Sets the drawable [id] as this view's background. */
fun View.setBackgroundFromResource(@DrawableRes id: Int) = setBackgroundResource(id)

fun View.setDrawableBackground(@DrawableRes id: Int) = setBackgroundResource(id)

/** Hides the soft keyboard from whichever view of this activity has the focus. */
fun android.app.Activity.hideKeyboard() {
    val view = currentFocus ?: View(this)
    (getSystemService(Context.INPUT_METHOD_SERVICE) as android.view.inputmethod.InputMethodManager)
        .hideSoftInputFromWindow(view.windowToken, 0)
}
