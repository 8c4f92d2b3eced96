/*
 * Compresses the image at this Uri with ImageUtil and Base64-encodes the bytes, returning null on
 * any exception.
 */
package app.media

import android.content.Context
import android.net.Uri
import android.util.Base64
import com.evsaria.util.image.ImageUtil

fun Uri.encodeToBase64(context: Context): String? {
    return try {
        Base64.encodeToString(ImageUtil.compressProfileImage(context, this), Base64.DEFAULT)
    } catch (_: Exception) {
        null
    }
}
