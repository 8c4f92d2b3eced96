package extensions

import com.google.android.material.textfield.TextInputLayout

/** Shows [message] under the field, or clears the error when it is null. */
fun TextInputLayout.showError(message: String?) {
    error = message
    isErrorEnabled = message != null
}
