/*
 * Shows a full-screen promo code dialog. Each edit of the code field goes to the view model, whose
 * validity stream enables or disables the confirm button, and confirm asks the view model to
 * process the code. Tapping the background or the back icon dismisses the dialog.
 */
package com.evsaria.subscription.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.addTextChangedListener
import app.databinding2.PromoCodeDialogBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.evsaria.core.util.BaseDialogFragment
import com.evsaria.subscription.viewmodel.PromoCodeDialogViewModel

class PromoCodeDialog : BaseDialogFragment() {

    override val viewModel: PromoCodeDialogViewModel by viewModel()
    private lateinit var binding: PromoCodeDialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The window fills the screen, so rootLayout spreads around the content and a tap beside it closes
        setStyle(STYLE_NORMAL, com.evsaria.R.style.FullScreenDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = PromoCodeDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            rootLayout.setOnClickListener { onCloseClick() }
            backImageView.setOnClickListener { onCancelClick() }
            // afterTextChanged fires on every edit, so the view model sees each intermediate value
            // of the field, handed over as the Editable itself.
            codeEditText.addTextChangedListener(afterTextChanged = { viewModel.setCode(it) })
            confirmButton.setOnClickListener { onApplyClick() }
        }

            // The button follows the latest validity value; until the first value arrives, it
            // keeps whatever state the layout gives it.
            viewModel.getCodeValid().observe(lifecycleOwner, setApplyButtonEnabled)

    }

    private fun onCloseClick() {
        dismiss()
    }

    private fun onCancelClick() {
        dismiss()
    }

    private fun onApplyClick() {
        // The dialog does not dismiss itself here, so it stays open while the view model processes
        // the code.
        viewModel.processCode()
    }

    private val setApplyButtonEnabled: (Boolean) -> Unit = { enabled ->
        binding.confirmButton.isEnabled = enabled
    }

    companion object
}
