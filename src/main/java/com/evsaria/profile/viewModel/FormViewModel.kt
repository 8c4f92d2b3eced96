/*
 * Keeps a profile form, checks it on submit and publishes its per-field errors as single-event
 * LiveData. A failed submit turns on checking after each change through validateIfNeeded, while a
 * passing one calls the subclass's onFormValid. The form must be given through setForm before any
 * check.
 */
package com.evsaria.profile.viewModel

import androidx.lifecycle.LiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import com.evsaria.core.util.BaseViewModel
import com.evsaria.core.util.WrappedLiveData
import com.evsaria.core.util.extensions.asSingleEventLiveData
import com.evsaria.profile.model.ProfileForm

abstract class FormViewModel<FormField: Enum<FormField>, Form : ProfileForm<FormField>> : BaseViewModel() {
    /**
     * Being lateinit, reading it before setForm throws.
     */
    protected lateinit var form: Form
    private val formErrors = WrappedLiveData<HashMap<FormField, String?>>()
    private var validateOnChange = false

    private fun validateForm(): Boolean {
        val errors = form.validate()
        // Only a non-null message is an error, so a map of {NAME: null} counts as valid.
        val isValid = errors.values.filterNotNull().isEmpty()
        formErrors.wrappedValue = errors
        return isValid
    }

    protected fun validateIfNeeded() {
        if (validateOnChange) validateForm()
    }

    fun getFormErrors(): LiveData<HashMap<FormField, String?>> = formErrors.asSingleEventLiveData()

    fun submitForm() {
        // Once a submit fails, later validateIfNeeded calls recheck; nothing here turns that off
        // again.
        if (validateForm()) onFormValid()
        else validateOnChange = true
    }

    protected abstract fun onFormValid()

    /**
     * Renamed on the JVM so it does not clash with the generated setter of form.
     */
    @JvmName("replaceForm")
    protected fun setForm(form: Form) {
        this.form = form
    }

    /** [launch] under the names the forms use: [key] tags the job, [errorReturn] gets its failure. */
    protected fun launch(
        key: String,
        errorReturn: (Exception) -> Unit = {},
        calls: suspend CoroutineScope.() -> Unit
    ): Job = launch(tag = key, onError = errorReturn, block = calls)

    protected fun launchAction(tag: String, block: suspend CoroutineScope.() -> Unit): Job =
        launch(tag = tag, block = block)

    /** What [retry] runs: the last load that failed. */
    private var retryAction: (() -> Unit)? = null

    /** [launch] of the load [name]; when it fails, [retry] runs [onRetry]. */
    protected fun launch(
        name: String,
        onRetry: (() -> Unit)? = null,
        block: suspend CoroutineScope.() -> Unit
    ): Job = launch(tag = name, onError = { retryAction = onRetry }, block = block)

    fun retry() {
        val action = retryAction ?: return
        // Cleared before running, so a second retry without a new failure does nothing.
        retryAction = null
        action()
    }
}
