/*
 * Wraps ImageUtil with fixed settings: JPEG at quality 80, a 612 by 816 bound, and an "images"
 * folder under the app cache directory. decodeToBitmap returns the rotated, downsampled bitmap in
 * memory, while compressToFile2 runs the same decode and writes it into that folder, by default
 * under the source file's name.
 */
package com.evsaria.util.image

import android.content.Context
import android.graphics.Bitmap
import java.io.File
import java.io.IOException

class ImageCompressor(context: Context) {
    private var compressFormat = Bitmap.CompressFormat.JPEG
    private var quality = 80
    private var destinationDirectoryPath: String
    /**
     * These bounds are handed on as reqWidth and reqHeight, and the sampler only shrinks in powers
     * of two, so results can still exceed 612 by 816.
     */
    private var maxWidth = 612
    private var maxHeight = 816

    init {
        destinationDirectoryPath = context.cacheDir.path + File.separator + "images"
    }

    @Throws(IOException::class)
    fun decodeToBitmap(imageFile: File): Bitmap {
        return ImageUtil.decodeRotatedBitmap(imageFile, maxWidth, maxHeight)
    }

    @Throws(IOException::class)
    fun compressToFile2(imageFile: File, compressedFileName: String = imageFile.name): File {
        return ImageUtil.compressImage(
                imageFile,
                maxWidth,
                maxHeight,
                compressFormat,
                quality,
                destinationDirectoryPath + File.separator + compressedFileName
        )
    }

}
