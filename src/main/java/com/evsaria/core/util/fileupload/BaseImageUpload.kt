/*
 * Runs an image-pick flow: requestImageUpload checks the read-storage permission and either opens
 * a chooser for local images or asks the listener to request the permission. Subclasses supply how
 * the chooser is launched. The host must forward its permission and activity results to
 * onRequestPermissionsResult and onActivityResult, which reopen the chooser, show a denied toast,
 * or hand the picked Uri to the listener. The Context comes from Koin injection.
 */
package com.evsaria.core.util.fileupload

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import androidx.core.content.ContextCompat
import com.evsaria.core.util.extensions.showToast
import org.koin.core.KoinComponent
import org.koin.core.inject
import resources.CoreStrings

abstract class BaseImageUpload(private val listener: ImageUploadListener) : KoinComponent {
    private val context by inject<Context>()

    abstract fun startActivityForResult(intent: Intent, requestCode: Int, options: Bundle? = null)

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Cancelled or failed picks return without calling the listener.
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            IMAGE_UPLOAD_REQUEST_CODE -> listener.onImageSelected(data?.data)
        }
    }

    fun onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
        if (requestCode == PERMISSION_REQUEST_CODE) {
            // Only the first grant result is read, matching the single permission requested; an
            // empty array counts as denied.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startImageChooser()
            } else {
                context.showToast(CoreStrings.permissionDenied)
            }
        }
    }

    fun requestImageUpload() {
        checkStoragePermission(PERMISSION_REQUEST_CODE) {
            startImageChooser()
        }
    }

    private fun startImageChooser() {
        val intent = Intent().apply {
            type = "image/*"
            action = Intent.ACTION_GET_CONTENT
            // Asks the chooser apps for data already on the device.
            putExtra(Intent.EXTRA_LOCAL_ONLY, true)
        }
        val intentChooser = Intent.createChooser(intent, context.getString(CoreStrings.selectAFile))
        startActivityForResult(intentChooser, IMAGE_UPLOAD_REQUEST_CODE)
    }

    private fun checkStoragePermission(permissionRequestCode: Int, onComplete: () -> Unit) {
        if (ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.READ_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            onComplete()
        } else {
            listener.requestPermissions(
                arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE),
                permissionRequestCode
            )
        }
    }

    interface ImageUploadListener {
        fun requestPermissions(permissions: Array<String>, requestCode: Int)
        fun onImageSelected(imageUri: Uri?)
    }

    /**
     * Results carrying any other request code are ignored by both handlers.
     */
    companion object {
        const val PERMISSION_REQUEST_CODE = 222
        const val IMAGE_UPLOAD_REQUEST_CODE = 111
    }
}
