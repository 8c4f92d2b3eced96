/*
 * Displays the wallet balance and forwards three action buttons to WalletFragmentViewModel. After
 * the view is created, it asks the view model to refresh the balance. It then renders each balance
 * the LiveData emits, for as long as the view lives.
 */
package com.evsaria.subscription.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.evsaria.R
import com.evsaria.subscription.viewmodel.WalletFragmentViewModel
import com.evsaria.util.BaseFragment
import com.evsaria.wallet.dto.AccountBalance
import app.databinding2.FragmentWalletBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class WalletFragment : BaseFragment() {

    /**
     * This is assigned in onCreateView; reading it earlier, including through loadingLayout,
     * throws because it is lateinit.
     */
    private lateinit var binding: FragmentWalletBinding

    override val viewModel: WalletFragmentViewModel by viewModel()

    override val loadingLayout get() = binding.loadingLayout

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentWalletBinding.inflate(
            inflater, container, false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.refreshBalance()

        binding.firstActionItem.setOnClickListener { onPrimaryClick(it) }
        binding.thirdActionItem.setOnClickListener { onSecondaryClick(it) }
        binding.secondActionItem.setOnClickListener { onTertiaryClick(it) }
        // Observing with viewLifecycleOwner stops updates when the view is destroyed, so the
        // callback never touches a binding left from an earlier view.
        viewModel.getBalanceLiveData().observe(viewLifecycleOwner) { balance ->
            showWalletBalance(balance)
        }
    }

    private fun showWalletBalance(balance: AccountBalance?) {
        // When the balance or its amount is null, null is passed to the format string in place of
        // a number.
        binding.balanceTextView.text = getString(R.string.number_with_comma, balance?.accountBalance?.toDouble())
        binding.currencyTextView.text = balance?.currency
    }

    private fun onPrimaryClick(view: View) {
        viewModel.requestCurrencyOptions()
    }

    private fun onSecondaryClick(view: View) {
        viewModel.requestWithdrawal()
    }

    private fun onTertiaryClick(view: View) {
        viewModel.requestFundingOptions()
    }

    companion object {
        fun newInstance() = WalletFragment()
    }
}
