/*
 * Decodes image files into downsampled, EXIF-rotated bitmaps, writes them out compressed, loads
 * URLs into views with Glide, and turns content URIs into compressed byte arrays. compressImage
 * depends on decodeRotatedBitmap, which takes its sample size from calculateInSampleSize.
 * compressProfileImage chains decodeScaledFromUri into compressBitmap.
 */
package com.evsaria.util.image

import android.content.ContentResolver
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface
import android.net.Uri
import android.os.Build
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.evsaria.util.Logger
import com.evsaria.util.SharedPref
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import org.koin.core.KoinComponent
import org.koin.core.inject

object ImageUtil: KoinComponent {
    private val sharedPref: SharedPref by inject()

    /**
     * Finds the largest power of two that keeps both halved sides at or above the request. For
     * example, a 4000 wide by 3000 high image with reqWidth 612 and reqHeight 816 has halves 2000
     * and 1500. At 1, both pass, so it doubles to 2. At 2, 750 is below 816, so the result is 2
     * and the decode is 2000 by 1500.
     */
    private fun calculateInSampleSize(options: BitmapFactory.Options, reqWidth: Int, reqHeight: Int): Int {
        // Raw height and width of image
        val height = options.outHeight
        val width = options.outWidth
        var inSampleSize = 1

        // If neither side exceeds its request, the result stays 1 and no reduction happens.
        if (height > reqHeight || width > reqWidth) {

            val halfHeight = height / 2
            val halfWidth = width / 2

            // Calculate the largest inSampleSize value that is a power of 2 and keeps both
            // height and width larger than the requested height and width.
            while (halfHeight / inSampleSize >= reqHeight && halfWidth / inSampleSize >= reqWidth) {
                inSampleSize *= 2
            }
        }

        return inSampleSize
    }

    @Throws(IOException::class)
    fun compressImage(imageFile: File, reqWidth: Int,
                             reqHeight: Int, compressFormat: Bitmap.CompressFormat, quality: Int,
                             destinationPath: String): File {
        val fileOutputStream: FileOutputStream?
        val file = File(destinationPath).parentFile
        // Missing parent folders are created first so the stream can open. The mkdirs result is
        // not checked, so a failure shows up as an exception from FileOutputStream.
        if (!file.exists()) {
            file.mkdirs()
        }
        // The destination is opened and truncated before decoding starts, so if decoding throws,
        // the file is left empty or partial.
        fileOutputStream = FileOutputStream(destinationPath)
        try {
            decodeRotatedBitmap(imageFile, reqWidth, reqHeight).compress(compressFormat, quality, fileOutputStream)
        } finally {
            fileOutputStream.flush()
            fileOutputStream.close()
        }

        return File(destinationPath)
    }

    @Throws(IOException::class)
    fun decodeRotatedBitmap(imageFile: File, reqWidth: Int, reqHeight: Int): Bitmap {
        // First decode with inJustDecodeBounds=true to check dimensions
        val options = BitmapFactory.Options()
        // This first pass only fills outWidth and outHeight without allocating pixels, so the
        // sample size is chosen before the real decode.
        options.inJustDecodeBounds = true
        BitmapFactory.decodeFile(imageFile.absolutePath, options)

        // Calculate inSampleSize
        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight)

        // Decode bitmap with inSampleSize set
        options.inJustDecodeBounds = false
        var scaledBitmap = BitmapFactory.decodeFile(imageFile.absolutePath, options)

        val exif = ExifInterface(imageFile.absolutePath)
        // Default 0 covers a missing tag. It matches no case below, so the matrix stays identity.
        val orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, 0)

        val matrix = Matrix()
        // EXIF orientations 6, 3 and 8 mean the stored image must be turned 90, 180 or 270
        // degrees. Mirrored orientations fall through with no transform.
        when (orientation) {
            6 -> matrix.postRotate(90f)
            3 -> matrix.postRotate(180f)
            8 -> matrix.postRotate(270f)
        }

        // The rotation is applied with filtering on. For 90 and 270 degrees, width and height swap
        // in the result.
        scaledBitmap = Bitmap.createBitmap(scaledBitmap, 0, 0, scaledBitmap.width, scaledBitmap.height, matrix, true)

        return scaledBitmap
    }

    /**
     * A null or empty URL sets the placeholder directly without Glide. Otherwise the image is
     * circle-cropped and cached on disk with DiskCacheStrategy.ALL, and context must be non-null
     * because of the !! below.
     */
    fun loadImage(context: Context?, imageView: ImageView, imageUrl: String?, @DrawableRes placeHolderImage: Int) {

        if (imageUrl != null && imageUrl.isNotEmpty()) {
            Glide.with(context!!).load(imageUrl)
                    .placeholder(placeHolderImage)
                    .apply(RequestOptions.circleCropTransform())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(imageView)
        } else {
            imageView.setImageResource(placeHolderImage)
        }
    }

    @Suppress("DEPRECATION")
    fun compressBitmap(image: Bitmap): ByteArray? {
        val byteArrayOutputStream = ByteArrayOutputStream()
        try {
            // From KitKat on, allocationByteCount is used, which can be larger than byteCount when
            // the bitmap's memory is reused.
            val size: Int = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                val size = image.byteCount
                Logger.logVerbose("com.evsaria.log", "image.getByteCount() $size")
                size
            } else {
                val size = image.allocationByteCount
                Logger.logVerbose("com.evsaria.log", "image.getAllocationByteCount() $size")
                size
            }

            image.compress(Bitmap.CompressFormat.JPEG, 80, byteArrayOutputStream)

            val newSize = byteArrayOutputStream.size()
            Logger.logVerbose("com.evsaria.log", "compressBitmap New:$newSize Old:$size")
            if (newSize > size) {
                // Clears the JPEG bytes so the PNG output starts from an empty buffer.
                byteArrayOutputStream.reset()
                image.compress(Bitmap.CompressFormat.PNG, 80, byteArrayOutputStream)
            }

            val compressedBitmap = byteArrayOutputStream.toByteArray()
            // The caller's bitmap can no longer be drawn after this.
            image.recycle()
            return compressedBitmap
        } catch (e: OutOfMemoryError) {
            Logger.logError("com.evsaria.log", "Error while processing image " + e.localizedMessage, e)
        } catch (e: Exception) {
            Logger.logError("com.evsaria.log", "Error while processing image " + e.localizedMessage, e)
        } finally {
            try {
                byteArrayOutputStream.close()
            } catch (exc: IOException) {
                Logger.logError("com.evsaria.log", "Error closing stream " + exc.message, exc)
            }

        }
        return null
    }

    /**
     * Any failure returns null after logging, including a null uri, a failed decode, or a null
     * result from compressBitmap, which makes the !! below throw inside the try.
     */
    fun compressProfileImage(context: Context, uri: Uri?): ByteArray? {
        try {
            val image = decodeScaledFromUri(context, uri, 640, 640)
            val imageData = compressBitmap(image)
            Logger.logVerbose("com.evsaria.log", "compressProfileImage size: " + imageData!!.size)
            return imageData
        } catch (ex: Exception) {
            Logger.logError("com.evsaria.log", ex.message.toString(), ex)
        }

        return null
    }

    @Throws(FileNotFoundException::class)
    fun decodeScaledFromUri(context: Context, uri: Uri?, w: Int, h: Int) : Bitmap {

        val cr: ContentResolver = context.contentResolver

        val bitmap = cr.openInputStream(uri!!).use { BitmapFactory.decodeStream(it) }

        return Bitmap.createScaledBitmap(bitmap, w, h, false)
    }

}
