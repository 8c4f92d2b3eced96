package com.evsaria.program.ssp.tournament.fragment

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.DialogFragment
import com.evsaria.core.util.extensions.showDialogFromActivity
import com.evsaria.giphy.GiphyDialog2

/* The Giphy picker and the keyboard under the names the brag room uses. */

fun GiphyDialog2.Companion.newInstance(): GiphyDialog2 = create()

fun DialogFragment.showDialog(activity: Activity) = showDialogFromActivity(activity)

fun View.hideKeyboard() {
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
        ?.hideSoftInputFromWindow(windowToken, 0)
}
