/*
 * Shows a dialog that confirms removing a payment method, using a view model shared with the host
 * so the host can react to the event. Tapping the background or the close icon dismisses the
 * dialog without firing anything.
 */
package com.evsaria.subscription.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding2.DialogConfirmRemovePaymentMethodBinding
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import com.evsaria.core.util.BaseDialogFragment
import com.evsaria.subscription.viewmodel.EventViewModel

class ConfirmRemovePaymentMethodDialog : BaseDialogFragment() {

    override val viewModel by sharedViewModel<EventViewModel>()
    private lateinit var binding: DialogConfirmRemovePaymentMethodBinding

    companion object {
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DialogConfirmRemovePaymentMethodBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.rootLayout.setOnClickListener { dismiss() }
        binding.closeImageView.setOnClickListener { dismiss() }

        // Unlike the two listeners above, this one does not call dismiss itself.
        binding.yesButton.setOnClickListener { viewModel.triggerEvent() }
    }
}
