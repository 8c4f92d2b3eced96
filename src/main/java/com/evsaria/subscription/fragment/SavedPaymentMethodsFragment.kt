/*
 * Lists the user's saved payment methods, lets the user pick one, and offers navigation to payment
 * screens or a charge for the chosen method. Selections from the adapter go into this fragment's
 * own view model. The saved-method list and the has-selection state from that view model flow back
 * into the adapter and the continue button. Events from two view models shared with the activity
 * trigger this view model's add-card and delete actions.
 */
package com.evsaria.subscription.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import app.adapter.SavedPaymentMethodAdapter
import app.databinding2.SavedPaymentMethodsBinding
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.evsaria.subscription.viewmodel.EventViewModel
import com.evsaria.subscription.viewmodel.PaymentEventViewModel
import com.evsaria.subscription.viewmodel.SavedPaymentMethodsFragmentViewModel
import com.evsaria.util.BaseFragment
import com.evsaria.wallet.dto.SavedPaymentMethod

class SavedPaymentMethodsFragment : BaseFragment() {

    /**
     * This view model is scoped to this fragment, unlike the two below, which Koin shares with the
     * host activity so that events raised on other screens reach this one.
     */
    override val viewModel by viewModel<SavedPaymentMethodsFragmentViewModel>()
    private val paymentViewModel by sharedViewModel<PaymentEventViewModel>()
    private val subscriptionViewModel by sharedViewModel<EventViewModel>()
    private val args by navArgs<SavedPaymentMethodsFragmentArgs>()

    private lateinit var binding: SavedPaymentMethodsBinding

    /**
     * This returns the binding's loading layout, so it must not be read before onCreateView
     * assigns binding.
     */
    override val loadingLayout: View get() = binding.loadingLayout

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = SavedPaymentMethodsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = SavedPaymentMethodAdapter().apply {
            setListener(object : SavedPaymentMethodAdapter.SavedPaymentMethodListener {
                // A null item, meaning no selection, is passed through unchanged.
                override fun onSelectedItemChanged(selectedItem: SavedPaymentMethod?) {
                    viewModel.setSelectedPaymentMethod(selectedItem)
                }
                override fun onLoadingStateChanged(isLoading: Boolean) {
                    // While the adapter is loading, the remove layout and the saved-methods
                    // heading are hidden, and they reappear once loading ends.
                    binding.removeLayout.visibility = if (isLoading) View.GONE else View.VISIBLE
                    binding.savedMethodsTextView.visibility = if (isLoading) View.GONE else View.VISIBLE
                }
            })
        }
        binding.methodList.adapter = adapter

        binding.removeLayout.setOnClickListener { onAddClick(it) }
        binding.addButton.setOnClickListener { onRemoveClick(it) }
        binding.continueButton.setOnClickListener { onSaveClick(it) }
        // The navigation arguments are handed to the view model before any of the observers below
        // are attached.
        viewModel.setArgs(args)

        viewModel.savedPaymentMethods.observe(lifecycleOwner, Observer { adapter.submitMethods(it) })
        // The continue button is enabled only while the view model reports a selection.
        viewModel.getHasSelection().observe(lifecycleOwner, Observer { onEnabledChanged(it) })
        // Both event streams carry Unit, so only the arrival of an event matters, not its content.
        paymentViewModel.getEvents().observe(lifecycleOwner, Observer { onPaymentChanged(it) })
        subscriptionViewModel.getEvents().observe(lifecycleOwner, Observer { onSubscriptionChanged(it) })
    }

    /**
     * The handlers are private extensions on the fragment, which lets them use its viewModel and
     * binding without being instance members.
     */
    companion object {
        private fun SavedPaymentMethodsFragment.onAddClick(view: View) {
            viewModel.navigateToPaymentDetails()
        }

        private fun SavedPaymentMethodsFragment.onRemoveClick(view: View) {
            viewModel.navigateToPayment()
        }

        private fun SavedPaymentMethodsFragment.onSaveClick(view: View) {
            viewModel.onChargeClick()
        }

        private fun SavedPaymentMethodsFragment.onEnabledChanged(isEnabled: Boolean) {
            binding.continueButton.isEnabled = isEnabled
        }

        /**
         * This wrapper lets the list observer pass each emitted list straight to the adapter.
         */
        private fun SavedPaymentMethodAdapter.submitMethods(methods: List<SavedPaymentMethod>) {
            submitItems(methods)
        }


        /**
         * Each payment event from the shared view model asks this fragment's view model to go to
         * the add-card step.
         */
        private fun SavedPaymentMethodsFragment.onPaymentChanged(event: Unit) {
            viewModel.navigateToAddCard()
        }

        /**
         * Each subscription event from the shared view model triggers this fragment's view model
         * delete action.
         */
        private fun SavedPaymentMethodsFragment.onSubscriptionChanged(event: Unit) {
            viewModel.onDeleteClick()
        }
    }

}
