package fileutil

import android.net.Uri
import com.qiscus.sdk.chat.core.QiscusCore
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * Files behind the uris that pickers and the camera give back.
 */
object FileUtil {

    /**
     * The file of a file:// uri itself; for a content:// uri, a copy in the app's cache directory.
     */
    @Throws(IOException::class)
    fun getFile(uri: Uri): File {
        if (uri.scheme == null || uri.scheme == "file") {
            return File(uri.path ?: throw IOException("No path in $uri"))
        }
        val context = QiscusCore.getApps() ?: throw IOException("No application to read $uri")
        val name = uri.lastPathSegment?.substringAfterLast('/')?.takeIf { it.isNotBlank() }
            ?: "picked_${System.currentTimeMillis()}"
        val file = File(File(context.cacheDir, "picked").apply { mkdirs() }, name)
        val input = context.contentResolver.openInputStream(uri) ?: throw IOException("Cannot open $uri")
        input.use { source -> FileOutputStream(file).use { source.copyTo(it) } }
        return file
    }
}
