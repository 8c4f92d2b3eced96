/*
 * Adds TextView helpers: one maps a touch-up event to the URL of the link span under it, the other
 * sets the text color from a color resource.
 */
package com.evsaria.core.util.extensions

import android.text.Spannable
import android.text.style.URLSpan
import android.view.MotionEvent
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

fun TextView.getClickedUrl(event: MotionEvent): String? {
    if (event.action == MotionEvent.ACTION_UP) {
        val x = event.x.toInt()
        val y = event.y.toInt()

        // Padding is subtracted and scroll added to get layout coordinates: a touch at x=50 with
        // left padding 10 and scrollX 5 gives layout x=45.
        val horizontalOffset = x - totalPaddingLeft
        val verticalOffset = y - totalPaddingTop

        val x2 = horizontalOffset + scrollX
        val y2 = verticalOffset + scrollY

        val layout = layout
        val line = layout.getLineForVertical(y2)
        val offset = layout.getOffsetForHorizontal(line, x2.toFloat())

        val spans =
            (text as? Spannable)?.getSpans(offset, offset, URLSpan::class.java)

        // Only the first URLSpan is returned; other actions or non-Spannable text yield null.
        if (!spans.isNullOrEmpty()) {
            return spans[0].url
        }
    }
    return null
}

fun TextView.setTextColorRes(@ColorRes colorRes: Int) {
    setTextColor(ContextCompat.getColor(context, colorRes))
}
