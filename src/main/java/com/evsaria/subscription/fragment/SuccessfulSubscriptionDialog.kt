/*
 * Shows a dialog that closes when either its root layout or its action button is tapped. When the
 * view is torn down for any reason other than a configuration change, it calls triggerEvent on the
 * PaymentEventViewModel it shares with its host activity.
 */
package com.evsaria.subscription.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding2.SuccessfulSubscriptionBinding
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import com.evsaria.core.util.BaseDialogFragment
import com.evsaria.subscription.viewmodel.PaymentEventViewModel

class SuccessfulSubscriptionDialog : BaseDialogFragment() {
    private lateinit var binding: SuccessfulSubscriptionBinding

    override val viewModel: PaymentEventViewModel by sharedViewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = SuccessfulSubscriptionBinding.inflate(inflater, container, false)!!
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This is skipped during rotation and similar changes, because the dialog is only being
        // recreated rather than closed, and firing here would raise the event a second time.
        if (activity?.isChangingConfigurations != true) {
            viewModel.triggerEvent()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.dialogLayout.setOnClickListener {
            dismiss()
        }
        binding.actionButton.setOnClickListener {
            dismiss()
        }
    }

    companion object
}
