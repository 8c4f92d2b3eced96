package com.evsaria.messaging.util

import android.os.Environment
import com.qiscus.sdk.chat.core.QiscusCore
import com.qiscus.sdk.chat.core.data.local.QiscusCacheManager
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Image files of the chat: where a camera capture goes, and whether a file is a GIF.
 */
object Answer {

    /**
     * A new empty JPEG file in the app's pictures directory; its uri is cached as the last image
     * path, where the chat reads the capture back.
     */
    @Throws(IOException::class)
    fun createImageFile(): File {
        val context = QiscusCore.getApps() ?: throw IOException("No application")
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Date())
        val dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: context.filesDir
        val image = File.createTempFile("JPEG_${timeStamp}_", ".jpg", dir)
        QiscusCacheManager.getInstance().cacheLastImagePath("file:" + image.absolutePath)
        return image
    }

    // Read from the file's first bytes ("GIF8"), falling back to the extension
    fun isGif(file: File): Boolean {
        if (file.extension.equals("gif", ignoreCase = true)) return true
        return try {
            file.inputStream().use { input ->
                val header = ByteArray(4)
                input.read(header) == 4 && String(header, Charsets.US_ASCII) == "GIF8"
            }
        } catch (e: IOException) {
            false
        }
    }
}
