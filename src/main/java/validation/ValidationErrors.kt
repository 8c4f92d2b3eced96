package validation

import com.google.android.material.textfield.TextInputLayout
import widgets.showError

/** Shows a form field's validation error under it (null clears it). */
object ValidationErrors {
    fun showError(layout: TextInputLayout, message: String?) = layout.showError(message)
}
