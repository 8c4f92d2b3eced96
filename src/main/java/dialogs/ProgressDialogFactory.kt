package dialogs

import android.app.ProgressDialog
import android.content.Context

/** A spinner dialog with a message, not cancelable by a touch outside it. */
@Suppress("DEPRECATION")
object ProgressDialogFactory {
    fun createProgressDialog(context: Context, message: String): ProgressDialog =
        ProgressDialog(context).apply {
            setMessage(message)
            setCanceledOnTouchOutside(false)
        }
}
