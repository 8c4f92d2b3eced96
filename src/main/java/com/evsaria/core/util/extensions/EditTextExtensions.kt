package com.evsaria.core.util.extensions

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

/** Clear the text in a [EditText]. */
fun EditText.clearText() {
    setText("")
}
/** Hides a keyboard associated with an [EditText]. */
fun EditText.hideKeyboard(activity: Activity) {
    // Focus is cleared first so the field does not keep the cursor after the keyboard closes.
    clearFocus()
    // A null manager silently skips hiding the keyboard.
    val inputMethodManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
    inputMethodManager?.hideSoftInputFromWindow(this.windowToken, 0)
}
/** Shows a keyboard associated with an [EditText]. */
fun EditText.showKeyboard(activity: Activity) {
    // The field must hold focus before showSoftInput, or the request is ignored.
    requestFocus()
    val inputMethodManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
    inputMethodManager?.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}
fun EditText.setKeyboardVisible(activity: Activity, isVisible: Boolean) {
    if (isVisible) {
        showKeyboard(activity)
    } else {
        hideKeyboard(activity)
    }
}
