package com.evsaria.subscription.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import com.evsaria.R
import com.evsaria.subscription.viewmodel.GooglePayFragmentViewModel
import com.evsaria.util.BaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Pays for a plan through Google Play: once the store has the plan's product, its purchase sheet
 * opens; the purchase counts only after the server has verified it.
 */
class GooglePayFragment : BaseFragment() {

    override val viewModel: GooglePayFragmentViewModel by viewModel()
    private val args: GooglePayFragmentArgs by navArgs()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_loading, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.skuDetails.observe(lifecycleOwner) { viewModel.launchPurchaseFlow(requireActivity(), it) }
        viewModel.setup(requireActivity(), args)
    }
}
