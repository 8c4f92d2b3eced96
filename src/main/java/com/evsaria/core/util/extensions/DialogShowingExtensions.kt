package com.evsaria.core.util.extensions

import android.app.Activity
import androidx.fragment.app.DialogFragment

/** Shows [dialog] from [activity] unless the same dialog is already showing there. */
fun showDialogIfAbsentFromActivity(dialog: DialogFragment, activity: Activity) =
    dialog.showDialogIfAbsentFromActivity(activity)
