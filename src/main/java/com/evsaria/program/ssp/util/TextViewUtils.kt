/*
 * Passes a color int to TextView's own setTextColor; members outrank extensions, so it never
 * recurses.
 */
package com.evsaria.program.ssp.util

import android.widget.TextView
import androidx.annotation.ColorInt

fun TextView.setTextColor(@ColorInt color: Int) {
    this.setTextColor(color)
}
