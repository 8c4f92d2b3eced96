/*
 * Reads a content URI's MIME type, or its image as Base64 JPEG text, through the content resolver;
 * errors give null.
 */
package com.evsaria.core.util.extensions

import android.content.Context
import android.graphics.BitmapFactory
import android.net.Uri

fun Uri.getMimeType(context: Context): String? {
    return try {
        val contentResolver = context.contentResolver
        contentResolver.getType(this)
    } catch (e: Exception) {
        null
    }
}

fun Uri.getBase64Image(context: Context): String? {
    return try {
        // If the stream cannot be opened or the picture won't decode, the result is null before
        // toBase64 runs.
        context.contentResolver.openInputStream(this)?.use { BitmapFactory.decodeStream(it) }
            ?.toBase64()
    } catch (e: Exception) {
        null
    }
}
