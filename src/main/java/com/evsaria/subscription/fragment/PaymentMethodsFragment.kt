/*
 * Shows the payment methods that the view model supplies and lets the user pick one and continue.
 * When the adapter reports a selection, the action button is enabled and the method is stored
 * through setSelectedMethod, and the button then calls onContinue. An activity-scoped event view
 * model lets another screen trigger onBack here.
 */
package com.evsaria.subscription.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.adapter.PaymentMethodAdapter
import app.databinding2.ContinueRecyclerBindingBase
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import androidx.navigation.fragment.navArgs
import com.evsaria.subscription.viewmodel.PaymentEventViewModel
import com.evsaria.subscription.viewmodel.PaymentMethodsFragmentViewModel
import com.evsaria.util.BaseFragment
import com.evsaria.wallet.dto.PaymentMethod

class PaymentMethodsFragment : BaseFragment() {

    override val viewModel: PaymentMethodsFragmentViewModel by viewModel()
    /**
     * Scoped to the activity, so events posted by other fragments in the same activity reach this
     * one.
     */
    private val sharedViewModel: PaymentEventViewModel by sharedViewModel()
    private val args: PaymentMethodsFragmentArgs by navArgs()

    private lateinit var binding: ContinueRecyclerBindingBase

    /**
     * Gives the base class the loading layout from this binding. The binding is set only in
     * onCreateView, so reading this getter earlier fails.
     */
    override val loadingLayout: View get() {
        return binding.loadingLayout
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ContinueRecyclerBindingBase.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val paymentMethodAdapter = PaymentMethodAdapter()
        // Picking a method enables the action button; other callbacks keep their defaults.
        paymentMethodAdapter.setListener(object : PaymentMethodAdapter.Listener {
            override fun onItemSelected(method: PaymentMethod?) {
                // The button is enabled on the first selection and never disabled again in this
                // fragment.
                binding.actionButton.isEnabled = true
                viewModel.setSelectedMethod(method)
            }
        })
        binding.methodsList.adapter = paymentMethodAdapter
        binding.actionButton.setOnClickListener { onActionClick(it) }
        // The arguments are set before the payment methods are requested on the next line.
        viewModel.setArgs(args)
        viewModel.getPaymentMethods().observe(lifecycleOwner, {
            submitMethods(paymentMethodAdapter, it)
        })
        sharedViewModel.getEvents().observe(lifecycleOwner, { onSharedEvent(it) })
    }

    private fun onActionClick(view: View) {
        viewModel.onContinue()
    }

    private fun submitMethods(methodAdapter: PaymentMethodAdapter, paymentMethods: List<PaymentMethod>) {
        methodAdapter.submitItems(paymentMethods)
    }

    /**
     * The Unit payload carries no data, so every event sends the view model back.
     */
    private fun onSharedEvent(unit: Unit) {
        viewModel.onBack()
    }

    companion object
}
