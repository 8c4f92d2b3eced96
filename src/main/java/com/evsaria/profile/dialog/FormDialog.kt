package com.evsaria.profile.dialog

import android.os.Bundle
import android.view.View
import com.evsaria.core.util.BaseDialogFragment
import com.evsaria.profile.viewModel.FormViewModel
import com.google.android.material.textfield.TextInputLayout
import extensions.showError

/**
 * Base dialog for dialogs that show a form with multiple rows of inputs.
 */

abstract class FormDialog<FormField : Enum<FormField>> : BaseDialogFragment() {
    abstract fun getFormViewModel(): FormViewModel<FormField, *>
    protected abstract fun getFormFieldLayout(field: FormField): TextInputLayout

    /**
     * When the view is created, observe form errors.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Errors are observed with the view lifecycle owner, so the observer is removed when the
        // view is destroyed and never touches a dead layout.
        getFormViewModel().getFormErrors().observe(viewLifecycleOwner, ::showFieldErrors)
    }

    /**
     * Display errors for all invalid fields
     *
     * @param map errors that should be displayed on the form fields
     */

    private fun showFieldErrors(map: HashMap<FormField, String?>) {
        // Only fields present in the map are updated; a field missing from a later map keeps
        // whatever error it showed before.
        map.forEach { (field, error) ->
            getFormFieldLayout(field).showError(error)
        }
    }
}
