/*
 * Inflates the navigator layout and gives the navigation arguments to its view model, which holds
 * everything else the screen does. The fragment itself registers no listeners or observers, so it
 * only needs a view for the layout and a place to hand over the arguments.
 */
package com.evsaria.subscription.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding2.FragmentPaymentMethodsNavigatorBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import androidx.navigation.fragment.navArgs
import com.evsaria.subscription.viewmodel.PaymentMethodsNavigatorFragmentViewModel
import com.evsaria.util.BaseFragment

class PaymentMethodsNavigatorFragment : BaseFragment() {

    override val viewModel: PaymentMethodsNavigatorFragmentViewModel by viewModel()
    private val args: PaymentMethodsNavigatorFragmentArgs by navArgs()

    private lateinit var binding: FragmentPaymentMethodsNavigatorBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentPaymentMethodsNavigatorBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs each time the view is created, including after it is recreated, so the view
        // model gets the arguments again every time.
        viewModel.initWithArgs(args)
    }

    companion object
}
