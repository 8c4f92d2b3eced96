/*
 * Lists transactions and wires up a filter spinner whose adapter is created here but handed to the
 * activity-scoped SubscriptionActivityViewModel through setFilterAdapter. Filter options flow from
 * this fragment's view model into that adapter. The chosen position comes back through
 * activityViewModel.selectedFilter, is resolved to an item by the adapter and goes to
 * onFilterChanged. Transaction lists are pushed into TransactionAdapter, and item taps are
 * forwarded to onTransactionClicked.
 */
package com.evsaria.subscription.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.adapter.TransactionAdapter
import app.adapter.TransactionFilterSpinnerAdapter
import app.databinding2.TransactionHistoryBinding
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.evsaria.subscription.viewmodel.SubscriptionActivityViewModel
import com.evsaria.subscription.viewmodel.TransactionHistoryFragmentViewModel
import com.evsaria.util.BaseFragment
import com.evsaria.wallet.dto.Transaction

class TransactionHistoryFragment : BaseFragment() {
    private lateinit var binding: TransactionHistoryBinding

    override val viewModel: TransactionHistoryFragmentViewModel by viewModel()

    override val loadingLayout: View get() = binding.loadingLayout

    private val activityViewModel: SubscriptionActivityViewModel by sharedViewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = TransactionHistoryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The refresh is requested before any observers are attached below.
        viewModel.refresh()

        val spinnerAdapter = TransactionFilterSpinnerAdapter(requireContext())
        activityViewModel.setFilterAdapter(spinnerAdapter)

        val adapter = TransactionAdapter()
        adapter.setListener(object : TransactionAdapter.TransactionListener {
            // This callback is left empty, so the adapter's loading signal has no effect on this
            // screen.
            override fun onLoadingStateChanged(isLoading: Boolean) {

            }

            override fun onItemClick(item: Transaction) {
                viewModel.onTransactionClicked(item)
            }
        })

        binding.historyList.setAdapter(adapter)

        viewModel.transactions.observe(lifecycleOwner) {
            adapter.submitItems(it)
        }

        viewModel.filters.observe(lifecycleOwner) { filters ->
            spinnerAdapter.setItems(filters)
        }
        // The selection arrives as a position, so it is resolved through spinnerAdapter. This
        // depends on the adapter already holding the items delivered by the filters observer
        // above.
        activityViewModel.selectedFilter.observe(lifecycleOwner) {
            viewModel.onFilterChanged(spinnerAdapter.getItemAt(it))
        }
    }
}
