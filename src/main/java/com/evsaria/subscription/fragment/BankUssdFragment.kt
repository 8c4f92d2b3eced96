/*
 * Lets the user pick a bank from a dropdown, passes the choice to the view model, and shows what
 * the view model publishes: the bank list, whether dialing is enabled and the USSD code. Views are
 * built in onCreateView, and onViewCreated then wires listeners and observers to them. Copy and
 * dial clicks are sent straight to the view model.
 */
package com.evsaria.subscription.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.navigation.fragment.navArgs
import app.adapter.WalletAccountAdapter
import app.databinding2.BankUssdBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.evsaria.subscription.viewmodel.BankUssdFragmentViewModel
import com.evsaria.util.BaseFragment

class BankUssdFragment : BaseFragment() {

    /**
     * Assigned only in onCreateView, so loadingLayout and every view access must come after it has
     * run.
     */
    private lateinit var binding: BankUssdBinding

    override val viewModel: BankUssdFragmentViewModel by viewModel()

    private val navArgs by navArgs<BankUssdFragmentArgs>()

    override val loadingLayout: View get() = binding.loadingLayout

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BankUssdBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The navigation arguments reach the view model before any observer below is registered.
        viewModel.initialize(navArgs)

        val context = requireContext()

        // The list observer and the click listener share this one adapter, so a clicked position
        // indexes the list most recently passed to setItems.
        val adapter = WalletAccountAdapter(context)
        binding.bankAutoCompleteTextView.setAdapter(adapter)
        binding.bankAutoCompleteTextView.setOnItemClickListener { parent, view, position, id ->
            onBankItemSelected(adapter, parent, view, position, id)
        }

        binding.copyButton.setOnClickListener(::onCopyClick)
        binding.dialButton.setOnClickListener(::onSubmitClick)

        viewModel.getBankCodes().observe(
            lifecycleOwner
        ) { submitBankList(adapter, it) }
        viewModel.getDialEnabled().observe(
            lifecycleOwner
        ) { updateSubmitEnabled(it) }
        viewModel.getUssdCodeData().observe(
            lifecycleOwner
        ) { showUssdCode(it) }
    }

    private fun onBankItemSelected(
        adapter: WalletAccountAdapter,
        parent: AdapterView<*>,
        view: View,
        position: Int,
        id: Long
    ) {
        // Only the position is used; the adapter maps it to the item that is sent to the view
        // model.
        viewModel.selectItem(adapter.getItemAt(position))
    }

    private fun onCopyClick(view: View) {
        viewModel.copyUssdCode()
    }

    private fun onSubmitClick(view: View) {
        viewModel.dialUssdCode()
    }

    private fun submitBankList(adapter: WalletAccountAdapter, bankList: List<com.evsaria.wallet.dto.VerifyCodeName>) {
        adapter.setItems(bankList)
    }

    private fun updateSubmitEnabled(enable: Boolean) {
        binding.dialButton.isEnabled = enable
    }

    /**
     * The copy button and code text are revealed on the first emission and never hidden again; a
     * null code still shows both, with empty text.
     */
    private fun showUssdCode(code: String?) {
        binding.copyButton.visibility = View.VISIBLE
        binding.ussdCodeTextView.visibility = View.VISIBLE
        binding.ussdCodeTextView.text = code
    }

    companion object
}
