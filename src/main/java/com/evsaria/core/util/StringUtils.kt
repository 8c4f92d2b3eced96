package com.evsaria.core.util

import android.util.Base64
import logging.logError
import java.io.UnsupportedEncodingException
import java.nio.ByteBuffer
import java.nio.charset.CharacterCodingException

/**
 * True when the text has both \[ and \], both \( and \), or at least two dollar signs; && binds
 * tighter than ||, so each bracket pair is tested together.
 */
fun isMathExpression(str: String): Boolean {
    return str.contains("\\[")
            && str.contains("\\]")
            || str.contains("\\(")
            && str.contains("\\)")
            || str.matches(".*[$]+.*[$]+.*".toRegex())
}

fun isBase64(string: String) =
    string.matches("^([A-Za-z0-9+/]{4})*([A-Za-z0-9+/]{4}|[A-Za-z0-9+/]{3}=|[A-Za-z0-9+/]{2}==)$".toRegex())

fun isNumber(s: String) = s.matches("[-+]?\\d*\\.?\\d+".toRegex())

fun cleanHtml(content: String) =
    content
        .replace("<p><p>", "<p>")
        .replace("</p></p>", "</p>")
        .replace("<br>\n</p>", "</p>")
        .replace("\n".toRegex(), "")
        .replace("<br><br>", "<br> ")
        .replace("<p><br>", "<p> ")


fun decodeBase64(s: String?): String? {
    return s?.let {
        // Text that is not valid padded Base64, or whose bytes are not UTF-8 text (a plain word
        // such as "Nitrogen"), is returned unchanged, so plain strings pass through.
        if (!isBase64(s)) return s
        try {
            val decodedBytes = Base64.decode(s, Base64.DEFAULT)
            Charsets.UTF_8.newDecoder().decode(ByteBuffer.wrap(decodedBytes)).toString()
        } catch (e: CharacterCodingException) {
            s
        } catch (e: UnsupportedEncodingException) {
            // A failure to decode the Base64 itself surfaces as other exceptions and is not turned
            // into null.
            logError()
            null
        }

    }
}

/**
 * The text helpers above under the holder name that callers write (StringUtils.decodeBase64(...)).
 */
object StringUtils {
    fun isMathExpression(str: String) = com.evsaria.core.util.isMathExpression(str)

    fun cleanHtml(content: String) = com.evsaria.core.util.cleanHtml(content)

    fun decodeBase64(s: String?) = com.evsaria.core.util.decodeBase64(s)
}
