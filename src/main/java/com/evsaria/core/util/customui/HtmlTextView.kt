/*
 * A text view that parses text passed to setText as HTML and underlines all of its text when the
 * underline_text attribute, read once at construction, is true.
 */
package com.evsaria.core.util.customui

import android.content.Context
import android.graphics.Paint
import android.text.Html
import android.util.AttributeSet
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.evsaria.core.R

class HtmlTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.HtmlTextView, defStyleAttr, 0)
        val underlineText = a.getBoolean(R.styleable.HtmlTextView_underline_text, false)
        // The TypedArray is recycled once the flag has been copied into a local, and it must not
        // be read after this.
        a.recycle()
        if (underlineText) {
            paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
        }
    }

    /**
     * Calling toString drops any spans the incoming text already carries before the HTML is
     * parsed.
     */
    override fun setText(sequence: CharSequence?, type: TextView.BufferType?) =
        super.setText(sequence?.toString()?.let { Html.fromHtml(it) }, type)
}
