package images

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.File

/**
 * Loads a flash card face by name: a drawable of the app with that name, else a downloaded image
 * of that name (with or without ".png" or ".jpg") in the app's files; null when there is neither.
 */
open class SlideBitmapLoader {

    fun loadBitmap(context: Context, fileName: String): Bitmap? {
        val resId = context.resources.getIdentifier(fileName, "drawable", context.packageName)
        if (resId != 0) return BitmapFactory.decodeResource(context.resources, resId)

        return listOf(fileName, "$fileName.png", "$fileName.jpg")
            .map { File(context.filesDir, it) }
            .firstOrNull { it.isFile }
            ?.let { BitmapFactory.decodeFile(it.absolutePath) }
    }
}

/** The front faces of the flash cards. */
object FrontBitmapLoader : SlideBitmapLoader()

/** The back faces of the flash cards. */
object BackBitmapLoader : SlideBitmapLoader()
