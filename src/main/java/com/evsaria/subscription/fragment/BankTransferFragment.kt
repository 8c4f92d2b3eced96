/*
 * Collects a bank account for a transfer: the user picks a bank from an autocomplete list, types
 * an account number and chooses whether to save it. BankTransferFragmentViewModel receives each
 * input and publishes canSubmit, which enables or disables the continue button. Two
 * activity-shared view models link this screen to others. Paystack data from
 * PaystackInputViewModel is passed on to this screen's view model, and any event from
 * PaymentEventViewModel makes it open the add-account step. The view model is initialized with the
 * navigation arguments before any listener or observer is set up.
 */
package com.evsaria.subscription.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.RadioGroup
import androidx.navigation.fragment.navArgs
import app.adapter.WalletItemAdapter
import app.databinding2.BankTransferBinding
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.evsaria.subscription.viewmodel.BankTransferFragmentViewModel
import com.evsaria.subscription.viewmodel.PaymentEventViewModel
import com.evsaria.subscription.viewmodel.PaystackInputViewModel
import com.evsaria.util.BaseFragment
import com.evsaria.wallet.dto.ResolvedAccount as Bank
import paystack.PaystackData

class BankTransferFragment : BaseFragment() {
    override val loadingLayout: View
        get() = binding.loadingLayout

    private lateinit var binding: BankTransferBinding
    override val viewModel: BankTransferFragmentViewModel by viewModel()
    /**
     * sharedViewModel is scoped to the activity, so values set from other screens of the same
     * activity reach this fragment.
     */
    private val accountViewModel: PaystackInputViewModel by sharedViewModel()
    private val paymentViewModel: PaymentEventViewModel by sharedViewModel()
    private val navArgs by navArgs<BankTransferFragmentArgs>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BankTransferBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This runs first so the view model already has the navigation arguments when listeners
        // and observers start calling it.
        viewModel.initialize(navArgs)

        // setup adapters
        val adapter = WalletItemAdapter(requireContext())
        // The same adapter instance is used by the bank list observer and by the item click
        // handler, so a clicked position refers to the items this observer last submitted.
        binding.bankAutoCompleteTextView.setAdapter(adapter)

        // set listeners
        binding.bankAutoCompleteTextView.onItemClickListener =
            AdapterView.OnItemClickListener { parent, view, position, id ->
                onBankSelected(adapter, parent, view, position, id)
            }

        binding.accountNumberEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                viewModel.setAccountNumber(s)
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

        })

        // Any change in the checked button is turned into a plain save flag through
        // onAccountTypeChanged.
        binding.saveRadioGroup.setOnCheckedChangeListener { group, checkedId ->
            onAccountTypeChanged(group, checkedId)
        }

        binding.continueButton.setOnClickListener(::onSubmitClick)

        viewModel.bankList.observe(lifecycleOwner) { list -> submitBanks(adapter, list) }
        // The continue button's enabled state follows the view model, and the fragment never
        // checks the inputs itself.
        viewModel.canSubmit.observe(lifecycleOwner, ::updateSubmitEnabled)

        accountViewModel.getPaystackData().observe(lifecycleOwner, ::onAccountChanged)
        // The event payload is ignored, so any emission, whatever it holds, triggers
        // openAddAccount.
        paymentViewModel.getEvents().observe(lifecycleOwner) {
            onPaymentCompleted()
        }
    }

    private fun onBankSelected(
        adapter: WalletItemAdapter,
        parent: AdapterView<*>,
        view: View,
        position: Int,
        id: Long
    ) {
        // The position indexes the adapter's own items, so the bank passed on is whatever the
        // adapter holds at that position when the click happens.
        viewModel.setSelectedBank(adapter.getItemAt(position))
    }

    private fun onAccountTypeChanged(group: RadioGroup, checkedId: Int) {
        // Only the "yes" button's id gives true; for example, the other button's id, or -1 when
        // the group is cleared, gives false.
        val saveEnabled = checkedId == binding.yesSaveRadioButton.id
        viewModel.setSaveEnabled(saveEnabled)
    }

    private fun onSubmitClick(v: View) {
        viewModel.submit()
    }

    private fun submitBanks(adapter: WalletItemAdapter, list: List<Bank>) {
        adapter.setItems(list)
    }

    private fun updateSubmitEnabled(enabled: Boolean) {
        binding.continueButton.isEnabled = enabled
    }

    private fun onAccountChanged(data: PaystackData) {
        // Each new Paystack value from the shared view model is forwarded unchanged for this
        // screen's view model to handle.
        viewModel.onPaystackData(data)
    }

    private fun onPaymentCompleted() {
        viewModel.openAddAccount()
    }

    companion object
}
