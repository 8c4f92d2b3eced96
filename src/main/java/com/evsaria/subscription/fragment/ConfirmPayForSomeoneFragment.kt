/*
 * Shows a confirmation screen for paying on behalf of other learners, with navigation arguments
 * passed to the view model before any observer is attached. The view model exposes the recipient
 * list and total amount as LiveData, and the fragment renders both. Tapping a recipient asks the
 * view model to remove it, and the list update that follows refreshes the adapter, the plural
 * texts and the pay button.
 */
package com.evsaria.subscription.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import app.adapter.ConfirmUserAdapter
import app.databinding2.ConfirmPayForSomeoneBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.evsaria.R
import com.evsaria.auth.dto.ConfirmUserResponse
import com.evsaria.subscription.viewmodel.ConfirmPayForSomeoneViewModel
import com.evsaria.util.BaseFragment

class ConfirmPayForSomeoneFragment : BaseFragment() {

    override val viewModel by viewModel<ConfirmPayForSomeoneViewModel>()
    private lateinit var binding: ConfirmPayForSomeoneBinding
    private val navArgs by navArgs<ConfirmPayForSomeoneFragmentArgs>()

    /**
     * Reads binding, so it is only valid after onCreateView has assigned it.
     */
    override val loadingLayout: View get() = binding.loadingLayout

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = ConfirmPayForSomeoneBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.setArgs(navArgs)

        // Registered before the observers, but the button's enabled state is set by
        // updateRecipients whenever the list arrives.
        binding.payButton.setOnClickListener { viewModel.confirmPayForSomeone() }

        val recipientAdapter = ConfirmUserAdapter()
        recipientAdapter.setListener(object : ConfirmUserAdapter.UserClickListener {
            override fun onUserClick(user: ConfirmUserResponse) {
                viewModel.removeRecipient(user)
            }
        })
        binding.recyclerView.adapter = recipientAdapter

        viewModel.getRecipients().observe(viewLifecycleOwner) {
            updateRecipients(recipientAdapter, it)
        }
        viewModel.totalAmount.observe(viewLifecycleOwner) {
            showTotal(it)
        }
    }

    private fun showTotal(amount: ConfirmPayForSomeoneViewModel.TotalAmount) {
        // "%,.2f" groups thousands and keeps two decimals, so 1234.5 becomes "1,234.50" in a
        // locale that groups with commas.
        binding.titleView.text = getString(R.string.amount_currency, amount.currency, String.format("%,.2f", amount.total))
    }

    private fun updateRecipients(recipientAdapter: ConfirmUserAdapter, users: List<ConfirmUserResponse>) {
        val size = users.size
        recipientAdapter.setUsers(users)
        // The size is passed twice: once to pick the plural form and once as the format argument.
        binding.descriptionView.text = resources.getQuantityString(R.plurals.no_of_learners_selected, size, size)
        binding.htmlTextView.text = resources.getQuantityString(R.plurals.total_times_no_of_learners, size, size)
        // With zero recipients left the pay button is disabled.
        binding.payButton.isEnabled = size >= 1
    }

}
