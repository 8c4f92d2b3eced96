package com.evsaria.profile.dialog

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.core.view.isVisible
import app.databinding2.DialogUpdateDetailBinding
import com.evsaria.R
import com.evsaria.profile.model.UpdateDetailFormField
import com.evsaria.profile.viewModel.UpdateDetailViewModel
import com.google.android.material.textfield.TextInputLayout
import extensions.showError

/**
 * Base form dialog that updates an email or phone number.
 */

abstract class UpdateDetailDialog : FormDialog<UpdateDetailFormField>() {
    private lateinit var binding: DialogUpdateDetailBinding

    abstract fun getSubmitLabel(): String
    abstract fun getNewDetailHint(): String
    abstract fun formatCurrentDetail(currentDetail: String): String
    abstract fun getDetailViewModel(): UpdateDetailViewModel
    abstract fun getInputType(): Int

    override val loadingLayout: View get() = binding.loadingLayout

    /**
     * Inflate [DialogUpdateDetailBinding] to set up form views.
     */

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogUpdateDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * After the view loads, do the following:
     * - set animation styles
     * - set the hint for the new detail input to [getNewDetailHint]
     * - set the confirm button label to [getSubmitLabel]; clicking it dismisses the dialog
     * - set the submit and verify click listeners
     * - forward the user input of both input fields to [getDetailViewModel]
     * - set observers for [getDetailViewModel]'s current detail, new detail text, answer error
     * and verify button state
     */

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dialog?.window?.attributes?.apply {
            windowAnimations = R.style.DialogAnimation
        }

        // Initialized before any observer is attached, so the first values the observers receive
        // come after initialization.
        getDetailViewModel().initialize()

        binding.newDetailTextInputLayout.hint = getNewDetailHint()

        binding.confirmButton.text = getSubmitLabel()

        // The confirm button carries the submit label but only dismisses; submitting goes through
        // the positive button or the IME action.
        binding.confirmButton.setOnClickListener(::onCancelClicked)
        binding.verifyButton.setOnClickListener(::onVerifyClicked)
        binding.positiveButton.setOnClickListener(::onSubmitClicked)
        binding.inputEditText.apply {
            imeOptions = EditorInfo.IME_ACTION_DONE
            // The listener compares against the same imeOptions value set above, so changing one
            // without the other stops the keyboard action from submitting.
            setOnEditorActionListener(ImeActionListener(imeOptions, this@UpdateDetailDialog))
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    getDetailViewModel().onInputChanged(s)
                }
            })
        }

        binding.secondInputEditText.apply {
            // The input type comes from the subclass, so each dialog gets the keyboard matching
            // its detail.
            inputType = getInputType()
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    getDetailViewModel().onNewDetailChanged(s)
                }
            })
        }

        getDetailViewModel().apply {
            // These observers use the view lifecycle owner, so they are removed when the view is
            // destroyed and do not stack on each repeated onViewCreated.
            getCurrentDetail().observe(viewLifecycleOwner, ::showCurrentDetail)
            getNewDetailText().observe(viewLifecycleOwner, ::showNewDetailText)
            getAnswerError().observe(viewLifecycleOwner, ::showAnswerError)
            getShowVerifyButton().observe(viewLifecycleOwner, ::updateVerifyState)
        }
    }

    /**
     * System UI stays visible for this dialog.
     */

    override val hideSystemUi: Boolean get() = false

    /**
     * Show the current detail formatted by [formatCurrentDetail] and prefill the new detail
     * input with it.
     *
     * @param detail existing email or phone number
     */

    private fun showCurrentDetail(detail: String) {
        binding.htmlText.text = formatCurrentDetail(detail)
        // Setting this text fires the second watcher, so the current detail is also sent to
        // onNewDetailChanged.
        binding.secondInputEditText.setText(detail)
    }


    /**
     * Show the new detail text in the title.
     *
     * @param error new detail string value
     */

    private fun showNewDetailText(error: String) {
        binding.titleText.text = error
    }

    /**
     * Show the error of the answer input.
     *
     * @param error answer input error
     */

    private fun showAnswerError(error: String) {
        binding.answerTextInputLayout.showError(error)
    }

    /**
     * Show or hide the verify button and switch the end icon of the new detail input accordingly.
     *
     * @param verifyEventExists whether the verify button is shown
     */

    private fun updateVerifyState(verifyEventExists: Boolean) {
        binding.apply {
            verifyButton.isVisible = verifyEventExists
            // The custom end icon is tied to the verify button: both appear and disappear
            // together.
            newDetailTextInputLayout.endIconMode =
                if (verifyEventExists) TextInputLayout.END_ICON_CUSTOM else TextInputLayout.END_ICON_NONE
        }
    }

    /**
     * Get layout associated with each field.
     *
     * @param field [UpdateDetailFormField] for specific form field
     */

    override fun getFormFieldLayout(field: UpdateDetailFormField): TextInputLayout = when (field) {
        UpdateDetailFormField.ANSWER -> binding.answerTextInputLayout
        UpdateDetailFormField.NEW_DETAIL -> binding.newDetailTextInputLayout
    }

    /**
     * Cancel button clicked, so dismiss the dialog.
     */

    private fun onCancelClicked(view: View) {
        dismiss()
    }

    /**
     * Start verification when button is clicked.
     */

    private fun onVerifyClicked(view: View) {
        getDetailViewModel().onVerifyClicked()
    }

    /**
     * Submit form when button clicked.
     */

    private fun onSubmitClicked(view: View) {
        getDetailViewModel().apply {
            submitForm()
        }
    }

    /**
     * [ImeActionListener] makes the form submit when the configured IME action is triggered.
     *
     * @param imeOptions IME action that submits the form
     */

    private class ImeActionListener(
        private val imeOptions: Int,
        private val dialog: UpdateDetailDialog,
    ) : TextView.OnEditorActionListener {

        override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean =
            when (actionId) {
                // IME_NULL is checked first so that an Enter key event, or an imeOptions of
                // IME_NULL, never submits the form.
                EditorInfo.IME_NULL -> false
                imeOptions -> {
                    dialog.getDetailViewModel().apply {
                        submitForm()
                    }
                    // Returning true consumes the action so the keyboard does not also run its
                    // default handling.
                    true
                }
                else -> {
                    false
                }
            }
    }
}

/** The dialog's title: the security question to answer. */
private val DialogUpdateDetailBinding.titleText: TextView get() = textView17
