package com.evsaria.core.util

import android.content.Context
import androidx.annotation.ColorInt
import androidx.annotation.DimenRes

/**
 * Wraps question, answer and summary text (which may hold TeX) in the HTML a MathView renders,
 * with the colours, size, font and extra CSS set here. The setters are kept under each of the
 * names the screens use.
 */
open class MathViewStyler {
    private val styles = LinkedHashMap<String, String>()

    fun setTextSize(sizeSp: Float) = apply { styles["font-size"] = "${sizeSp}px" }

    fun setTextSize(context: Context, @DimenRes dimenRes: Int) = apply {
        val density = context.resources.displayMetrics.scaledDensity
        setTextSize(context.resources.getDimension(dimenRes) / density)
    }

    fun textSize(sizeSp: Float) = setTextSize(sizeSp)

    fun setTextColor(@ColorInt color: Int) = apply { styles["color"] = cssColor(color) }

    fun setColor(@ColorInt color: Int) = setTextColor(color)

    fun textColor(@ColorInt color: Int) = setTextColor(color)

    fun setBackgroundColor(@ColorInt color: Int) = apply { styles["background-color"] = cssColor(color) }

    fun setFontFamily(family: String) = apply { styles["font-family"] = "'$family', sans-serif" }

    fun addStyle(property: String, value: String) = apply { styles[property] = value }

    /** Sets the defaults a style starts from: no page margin. */
    fun prepare() = apply { styles.putIfAbsent("margin", "0") }

    /** [text] as a styled HTML body. */
    fun formattedStringFor(text: String): String {
        val css = styles.entries.joinToString(";") { "${it.key}:${it.value}" }
        return "<html><body style=\"$css\">$text</body></html>"
    }

    fun format(text: String) = formattedStringFor(text)

    fun style(text: String) = formattedStringFor(text)

    private fun cssColor(@ColorInt color: Int) = String.format("#%06X", 0xFFFFFF and color)

    fun render(text: String) = formattedStringFor(text)

    companion object {
        /**
         * [text] styled for a math view [availableWidth] pixels wide (wider content scrolls),
         * after [configure] set the rest of the style.
         */
        fun toStyledHtml(text: String, availableWidth: Int, configure: MathViewStyler.() -> Unit = {}): String =
            MathViewStyler().apply {
                configure()
                if (availableWidth > 0) addStyle("max-width", "${availableWidth}px")
            }.formattedStringFor(text)
    }
}
