package com.evsaria.messaging.util

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

/**
 * Runtime permissions of the chat (camera, storage): checks, requests with a rationale, and the
 * results handed to a [Callback].
 */
object PermissionHelper {

    interface Callback {
        fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {}

        fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {}

        // What asks for the permissions and gets their result: a Fragment or an Activity
        fun permissionHost(): Any? = this
    }

    fun hasPermissions(context: Context?, vararg perms: String): Boolean =
        context != null && perms.all {
            ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
        }

    /**
     * Asks for the permissions not granted yet; when all are granted already, the callback hears
     * so at once. [rationale] is shown first when the system says the user needs a reason.
     */
    fun requestPermissions(callback: Callback, rationale: String, requestCode: Int, vararg perms: String) {
        val host = callback.permissionHost()
        val context = when (host) {
            is Fragment -> host.context
            is Activity -> host
            else -> null
        }
        if (hasPermissions(context, *perms)) {
            callback.onPermissionsGranted(requestCode, perms.toMutableList())
            return
        }
        val needsRationale = perms.any {
            when (host) {
                is Fragment -> host.shouldShowRequestPermissionRationale(it)
                is Activity -> ActivityCompat.shouldShowRequestPermissionRationale(host, it)
                else -> false
            }
        }
        val ask = {
            when (host) {
                is Fragment -> host.requestPermissions(arrayOf(*perms), requestCode)
                is Activity -> ActivityCompat.requestPermissions(host, arrayOf(*perms), requestCode)
            }
        }
        if (needsRationale && context != null) {
            AlertDialog.Builder(context)
                .setMessage(rationale)
                .setPositiveButton(android.R.string.ok) { _, _ -> ask() }
                .setNegativeButton(android.R.string.cancel) { _, _ ->
                    callback.onPermissionsDenied(requestCode, perms.toMutableList())
                }
                .show()
        } else {
            ask()
        }
    }

    // Splits the result into granted and denied permissions for the callback
    fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String?>,
        grantResults: IntArray,
        callback: Callback
    ) {
        val granted = mutableListOf<String>()
        val denied = mutableListOf<String>()
        permissions.forEachIndexed { i, perm ->
            if (perm == null) return@forEachIndexed
            if (grantResults.getOrNull(i) == PackageManager.PERMISSION_GRANTED) granted.add(perm) else denied.add(perm)
        }
        if (granted.isNotEmpty()) callback.onPermissionsGranted(requestCode, granted)
        if (denied.isNotEmpty()) callback.onPermissionsDenied(requestCode, denied)
    }

    // Tells the user why the permissions are needed; the positive button asks again
    fun showRationale(
        callback: Callback,
        message: String,
        @StringRes positiveButton: Int,
        @StringRes negativeButton: Int,
        perms: MutableList<String>,
        requestCode: Int = 0
    ) {
        val host = callback.permissionHost()
        val context = (host as? Fragment)?.context ?: host as? Activity ?: return
        AlertDialog.Builder(context)
            .setMessage(message)
            .setPositiveButton(positiveButton) { _, _ ->
                when (host) {
                    is Fragment -> host.requestPermissions(perms.toTypedArray(), requestCode)
                    is Activity -> ActivityCompat.requestPermissions(host, perms.toTypedArray(), requestCode)
                }
            }
            .setNegativeButton(negativeButton, null)
            .show()
    }
}
