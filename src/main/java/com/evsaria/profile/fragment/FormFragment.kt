/*
 * Base for form screens that shows field validation errors from a view model on text inputs. Once
 * the view exists, it observes the view model's error map with the view lifecycle owner. For each
 * entry, it passes the message to the input layout the subclass returns for that field, and skips
 * fields with no layout.
 */
package com.evsaria.profile.fragment

import android.os.Bundle
import android.view.View
import com.evsaria.profile.viewModel.FormViewModel
import com.evsaria.util.BaseFragment
import com.google.android.material.textfield.TextInputLayout
import extensions.showError
import java.util.HashMap

abstract class FormFragment<FormField : Enum<FormField>> : BaseFragment() {

    abstract fun getFormViewModel(): FormViewModel<FormField, *>
    protected abstract fun getInputLayout(field: FormField): TextInputLayout?

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        getFormViewModel().getFormErrors().observe(viewLifecycleOwner) { onFormErrors(it) }
    }

    @Suppress("UNCHECKED_CAST")
    private fun onFormErrors(errors: HashMap<*, String?>) {
        // The map's key type is cast to this fragment's enum. Generic erasure means the cast is
        // not checked here, so a key of another type fails only when it is read as a FormField.
        applyErrors(errors as HashMap<FormField, String?>)
    }

    private fun applyErrors(errors: HashMap<FormField, String?>) {
        errors.forEach { entry ->
            val field: FormField = entry.key
            val errMsg: String? = entry.value

            getInputLayout(field)?.showError(errMsg)
        }
    }



}
