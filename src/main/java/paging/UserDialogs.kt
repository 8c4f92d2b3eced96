/*
 * Shows three dialogs and runs the caller's callback only when the user confirms. Block and delete
 * ask a yes-or-no question; the report dialog asks the user to pick one issue type from a string
 * array and passes that label back. Cancel buttons only close the dialog.
 */
package paging

import android.content.Context
import android.text.Html
import androidx.appcompat.app.AlertDialog
import com.evsaria.R

object UserDialogs {

    fun blockUser(
        context: Context,
        postUserName: String,
        done: () -> Unit
    ) {
        AlertDialog.Builder(context, R.style.AppCompatAlertDialogStyle)
            .setTitle(R.string.block_user)
            .setMessage(context.getString(R.string.block) + " " + postUserName)
            .setPositiveButton(R.string.block) { _, _ ->
                done()
            }
            .setNegativeButton(R.string.cancel) { _, _ ->

            }
            .create()
            .show()
    }

    fun confirmDelete(context: Context, done: () -> Unit) {
        val deleteDialog = AlertDialog.Builder(context, R.style.AppCompatAlertDialogStyle)
        deleteDialog.setTitle(R.string.delete_bold)
        deleteDialog.setIcon(android.R.drawable.ic_menu_delete)
        deleteDialog.setMessage(R.string.are_you_sure_delete)
        deleteDialog.setPositiveButton(R.string.yes) { _, _ ->
            done()
        }
        deleteDialog.setNegativeButton(R.string.no) { _, _ -> }
        deleteDialog.create().show()
    }

    fun reportIssue(
        context: Context,
        done: (String) -> Unit
    ) {
        // Stays -1 until a row is tapped, so pressing OK without a choice calls nothing.
        var option = -1
        val reportPostDialog = AlertDialog.Builder(context, R.style.AppCompatAlertDialogStyle)
        reportPostDialog.setTitle(
            Html.fromHtml(context.getString(R.string.tell_type_issue_reporting))
        )
        // The -1 here means no row starts checked; the listener records each tapped index, keeping
        // the last one.
        reportPostDialog.setSingleChoiceItems(R.array.postReportType, -1) { _, which ->
            option = which
        }
        reportPostDialog.setPositiveButton(R.string.ok) { dialog, _ ->
            if (option >= 0) {
                // The same array is read again so the index maps to the label shown, e.g. choice 2
                // passes its third entry.
                val optionArray = context.resources.getStringArray(R.array.postReportType)
                done(optionArray[option])
            }
            dialog.dismiss()
        }
        reportPostDialog.setNegativeButton(R.string.cancel) { _, _ -> }
        reportPostDialog.create().show()
    }
}
