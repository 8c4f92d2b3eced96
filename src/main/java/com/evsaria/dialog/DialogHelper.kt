package com.evsaria.dialog

import android.content.Context
import android.content.DialogInterface
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import com.evsaria.R

/**
 * Plain alert dialogs of the older screens.
 */
object DialogHelper {
    /** An alert with one button labelled [positiveRes]; [onClick] hears that button. */
    fun showAlertDialog(
        title: String?,
        message: String,
        @StringRes positiveRes: Int,
        context: Context,
        onClick: DialogInterface.OnClickListener?
    ): AlertDialog = AlertDialog.Builder(context)
        .setTitle(title)
        .setMessage(message)
        .setPositiveButton(positiveRes, onClick)
        .show()

    /** A message with an OK button that closes it. */
    fun showMessage(title: String?, message: String, context: Context): AlertDialog =
        showAlertDialog(title, message, R.string.ok, context) { dialog, _ -> dialog.dismiss() }
}
