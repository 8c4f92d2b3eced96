package com.evsaria.messaging.util

import android.content.Intent
import android.net.Uri
import com.qiscus.sdk.chat.core.QiscusCore
import java.io.File

/**
 * Makes saved chat files show in the device's gallery.
 */
object GalleryUtils {
    fun addToGallery(file: File) {
        val context = QiscusCore.getApps() ?: return
        context.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE).setData(Uri.fromFile(file)))
    }
}
