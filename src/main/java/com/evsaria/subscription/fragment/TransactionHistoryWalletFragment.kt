/*
 * Shows a paged wallet transaction list with the same filter round trip as the plain history
 * screen. Spinner items come from this fragment's view model, and the selected position returns
 * through the activity-scoped SubscriptionActivityViewModel, where spinnerAdapter turns it into a
 * filter item. Reaching the last item requests the next page. The view model's loading-next-page
 * flag switches the list footer between a progress layout and the history footer layout.
 */
package com.evsaria.subscription.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import app.adapter.TransactionFilterSpinnerAdapter
import app.adapter.WalletActivityAdapter
import app.databinding2.FragmentTransactionHistoryWalletBinding
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.evsaria.R
import com.evsaria.core.util.extensions.addOnLastItemListener
import com.evsaria.subscription.viewmodel.SubscriptionActivityViewModel
import com.evsaria.subscription.viewmodel.TransactionHistoryWalletFragmentViewModel
import com.evsaria.util.BaseFragment

class TransactionHistoryWalletFragment : BaseFragment() {
    private lateinit var binding: FragmentTransactionHistoryWalletBinding

    override val viewModel: TransactionHistoryWalletFragmentViewModel by viewModel()

    override val loadingLayout: View
        get() = binding.loadingLayout

    private val activityViewModel: SubscriptionActivityViewModel by sharedViewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentTransactionHistoryWalletBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.reload()

        val spinnerAdapter = TransactionFilterSpinnerAdapter(requireContext())
        activityViewModel.setFilterAdapter(spinnerAdapter)

        val adapter = WalletActivityAdapter()
        adapter.setListener(object : WalletActivityAdapter.WalletActivityListener {
            override fun onListChanging() {
                binding.historyList.scrollBy(0, 1)
            }

            override fun onTotalCountChanged(count: Int) {
                // An empty result switches the footer to the non-loading layout, so a progress
                // footer is not left on an empty list. Counts above zero leave the footer to the
                // loading-flag observer.
                if (count == 0) setFooterState(adapter, false)
            }
        })
        binding.historyList.apply {
            setAdapter(adapter)
            // In the shown code, this is the only trigger for paging beyond the initial reload.
            addOnLastItemListener {
                viewModel.loadNextPage()
            }
        }

        viewModel.transactions.observe(lifecycleOwner) {
            adapter.submitItems(it)
        }
        // A value of true shows R.layout.layout_loading and false shows
        // R.layout.item_transaction_history_footer. For example, when a page finishes loading and
        // the flag drops to false, the footer switches to item_transaction_history_footer.
        viewModel.getLoadingNextPage().observe(lifecycleOwner) {
            setFooterState(adapter, it)
        }
        viewModel.filters.observe(lifecycleOwner) {
            spinnerAdapter.setItems(it)
        }
        activityViewModel.selectedFilter.observe(lifecycleOwner) {
            viewModel.onFilterChanged(spinnerAdapter.getItemAt(it))
        }
    }

    private fun setFooterState(
        adapter: WalletActivityAdapter,
        loadingState: Boolean
    ) {
        adapter.setLoadingResource(getFooterLayout(loadingState))
        // Visibility is set to true in both states, so the footer row always stays shown. Only its
        // layout resource changes between the loading and footer layouts.
        adapter.setLoadingVisible(true)
    }

    @LayoutRes
    private fun getFooterLayout(loadingState: Boolean): Int {
        return if (loadingState) R.layout.layout_loading else R.layout.item_transaction_history_footer
    }

    companion object
}
