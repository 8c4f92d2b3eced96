package com.evsaria.subscription.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import com.evsaria.R
import com.evsaria.subscription.viewmodel.FlutterwaveFragmentViewModel
import com.evsaria.util.BaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Pays for a plan through Flutterwave: shows loading while the server opens the transaction and
 * Flutterwave's checkout takes the payment; its result comes back through onActivityResult.
 */
class FlutterwaveFragment : BaseFragment() {

    override val viewModel: FlutterwaveFragmentViewModel by viewModel()
    private val args: FlutterwaveFragmentArgs by navArgs()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_loading, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only the first creation starts the payment; a view recreated after the checkout returns
        // waits for its result.
        if (savedInstanceState == null) viewModel.setup(this, args)
    }
}
