/*
 * Turns a bitmap into Base64 text of its JPEG bytes, or null if compressing or encoding throws.
 */
package com.evsaria.core.util.extensions

import android.graphics.Bitmap
import android.util.Base64
import java.io.ByteArrayOutputStream

fun Bitmap.toBase64(): String? {
    try {
        val outputStream = ByteArrayOutputStream()
        compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
        val byteArray = outputStream.toByteArray()
        // The DEFAULT flag wraps the output with line breaks.
        return Base64.encodeToString(byteArray, Base64.DEFAULT)
    } catch (e: Exception) {
        return null
    }
}
