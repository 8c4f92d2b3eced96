/*
 * Builds and shows an update prompt whose positive button opens the app's store listing through a
 * view intent limited to the Play Store package, while cancel only dismisses. The dialog is
 * already showing when returned.
 */
package app.notify2

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import com.evsaria.R

fun showUpdateDialog(activity: Activity): Dialog {
    val builder = AlertDialog.Builder(activity)
    builder.setTitle(R.string.update_now)
    builder.setMessage(R.string.jsp_update)
        .setPositiveButton(R.string.update, DialogInterface.OnClickListener { dialog, which ->
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse("https://play.google.com/store/apps/details?id=com.evsaria")
            // With the package set, startActivity throws ActivityNotFoundException when that store
            // app is absent.
            intent.setPackage("com.android.vending")
            activity.startActivity(intent)
        })
        .setNegativeButton(R.string.cancel, DialogInterface.OnClickListener { dialog, which ->
            dialog.dismiss()
        })

    val dialog = builder.create()
    dialog.show()
    return dialog
}
