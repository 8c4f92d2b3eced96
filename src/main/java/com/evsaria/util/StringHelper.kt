package com.evsaria.util

import android.text.Html
import android.util.Base64
import android.widget.TextView

import java.io.UnsupportedEncodingException
import java.nio.ByteBuffer
import java.nio.charset.CharacterCodingException

object StringHelper {

    private val TAG = this::class.java.simpleName

    /**
     * Replaces only the first literal match; if oldValue is absent the receiver is returned
     * unchanged.
     */
    private fun String.replaceFirstOccurrence(oldValue: String, newValue: String): String {
        val index = indexOf(oldValue, startIndex = 0)
        if (index == -1)
            return this

        val start = substring(0, index)
        val end = substring(index + oldValue.length)
        return "$start$newValue$end"
    }

    /**
     * A single pair of dollar signs anywhere, such as "costs $5 or $6", also counts as LaTeX.
     */
    fun isLatex(str: String): Boolean = (str.contains("\\[") && str.contains("\\]"))
            || (str.contains("\\(") && str.contains("\\)"))
            || str.matches(Regex(".*[\$]+.*[\$]+.*"))

    fun isBase64(string: String): Boolean {
        return string.matches(Regex("^([A-Za-z0-9+/]{4})*([A-Za-z0-9+/]{4}|[A-Za-z0-9+/]{3}=|[A-Za-z0-9+/]{2}==)\$"))
    }

    /**
     * Requires at least one digit after any decimal point, so "5." and "." fail while ".5" and
     * "-3" pass.
     */
    fun isNumeric(s: String): Boolean = s.matches(Regex("[-+]?\\d*\\.?\\d+"))

    fun setHtmlText(textView: TextView, text: String) {
        textView.setText(Html.fromHtml("<html><head></head><body><u>$text</u></body><html>"))
    }

    fun cleanHtml(content: String): String {
        return content
            .replace("<p><p>", "<p>")
            .replace("</p></p>", "</p>")
            .replace("<br>\n</p>", "</p>")
            .replace("\n".toRegex(), "")
            .replace("<br><br>", "<br> ")
            .replace("<p><br>", "<p> ")
    }

    fun stripParagraphTags(text: String?): String {

        if (text == null)
            return ""

        var new = text

        val trimmed = text.trim()

        // Only the first opening and first closing tag are removed, so "<p>a</p><p>b</p>" becomes
        // "a<p>b</p>".
        if (trimmed.startsWith("<p>") && trimmed.endsWith("</p>")) {
            new = "<p>".toRegex().replaceFirst(text, "")
            new = new.replaceFirstOccurrence("</p>", "")
        }

        return new
    }

    fun decodeBase64(text: String?): String? {

        if (text == null)
            return null

        var newText: String? = text

        // Text failing the Base64 pattern, or whose bytes are not UTF-8 text (a plain word such
        // as "Nitrogen"), is returned as is, so plain text passes through undecoded.
        if (isBase64(text)) {
            try {
                newText = Charsets.UTF_8.newDecoder().decode(ByteBuffer.wrap(Base64.decode(text, Base64.DEFAULT))).toString()
            } catch (e: CharacterCodingException) {
                newText = text
            } catch (e: UnsupportedEncodingException) {
                newText = null
            }
        }

        return newText
    }

    /** This helper, for callers that reach it through instance. */
    val instance: StringHelper
        get() = this
}
