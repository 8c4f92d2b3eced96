/*
 * A MaterialButton that turns text passed to setText into a string and parses it as HTML, so
 * markup shows as styled text and null stays null.
 */
package com.evsaria.core.util.customui

import android.content.Context
import android.text.Html
import android.util.AttributeSet
import android.widget.TextView
import com.google.android.material.button.MaterialButton

class HtmlMaterialButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MaterialButton(context, attrs, defStyleAttr) {

    override fun setText(sequence: CharSequence?, type: TextView.BufferType?) =
        super.setText(sequence?.toString()?.let { Html.fromHtml(it) }, type)
}
