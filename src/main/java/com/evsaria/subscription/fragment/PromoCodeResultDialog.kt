/*
 * Shows the result of a promo code as a dialog whose title, message and button label come from the
 * dialog data in the navigation arguments. onCreateView inflates the layout and fills in the
 * texts. onViewCreated then wires the root layout, the close icon and the action button, and each
 * of them just dismisses the dialog. When a success result is dismissed, onDestroyView sends the
 * user on to the subscription home screen.
 */
package com.evsaria.subscription.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.databinding2.DialogPromoCodeResultBinding
import com.evsaria.core.util.BaseDialogFragment
import com.evsaria.subscription.model.SuccessDialogData

class PromoCodeResultDialog : BaseDialogFragment() {

    private val directions by lazy { SubscriptionHomeDirections.Companion }
    private val args by navArgs<PromoCodeResultDialogArgs>()
    /**
     * The value is read from the navigation args on every access, so the args bundle stays the
     * only source of the data.
     */
    private val dialogData get() = args.dialogData
    private lateinit var binding: DialogPromoCodeResultBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DialogPromoCodeResultBinding.inflate(inflater, container, false)
        // titleText and buttonText are string resource ids resolved with getString, while message
        // is shown as given.
        binding.titleTextView.text = getString(dialogData.titleText)
        binding.detailTextView.text = dialogData.message
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // isRemoving is true only when the fragment is being removed, not when its view is
        // recreated for a configuration change, so the home navigation runs once, when the success
        // dialog is really closed.
        when(dialogData) {
            is SuccessDialogData -> if (isRemoving) findNavController().navigate(directions.toSubscriptionHome())
            else -> {}
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // binding was assigned in onCreateView, which runs before this method, so the lateinit
        // field is already set here.
        binding.rootLayout.setOnClickListener { onTopButtonClick(it) }
        binding.closeImageView.setOnClickListener { onCloseButtonClick(it) }
        binding.button.text = getString(dialogData.buttonText)
        binding.button.setOnClickListener { onActionButtonClick(it) }
    }

    companion object {
        private fun PromoCodeResultDialog.onCloseButtonClick(view: View) {
            dismiss()
        }

        private fun PromoCodeResultDialog.onActionButtonClick(view: View) {
            dismiss()
        }

        private fun PromoCodeResultDialog.onTopButtonClick(view: View) {
            dismiss()
        }
    }

}
