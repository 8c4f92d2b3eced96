/*
 * Shows a dialog where the user picks a bank and enters an account number, then sends a bank
 * transfer request for an amount loaded from the shared WalletViewModel. onCreateView binds the
 * views and sets an empty spinner adapter. onViewCreated observes the bank list and the amount,
 * refills the spinner when banks arrive and stores the amount. Spinner selection sets bankCode
 * through a name-to-code map. The continue button builds a BankTransferRequest carrying the
 * argument metadata and passes it to processPayment, whose observer reports to the host's
 * OnPaymentListener; the bank and amount must load before continuing.
 */
package com.evsaria.wallet.fragment

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.Spinner
import android.widget.TextView
import androidx.lifecycle.Observer
import com.evsaria.R
import com.evsaria.core.util.BaseDialogFragment
import com.evsaria.util.AnalyticsEvents
import com.evsaria.util.Logger
import com.evsaria.util.SharedPref
import com.evsaria.util.Toaster
import com.evsaria.wallet.model.Bank as BankItem
import com.evsaria.wallet.model.BankTransferRequest
import com.evsaria.wallet.dto.MetaData as PaymentMetaData
import com.evsaria.wallet.viewmodel.WalletViewModel
import com.google.firebase.analytics.FirebaseAnalytics
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * The fragment is its own spinner selection listener, registered in setupBankSpinner.
 */
class BankPaymentFragment : BaseDialogFragment(), AdapterView.OnItemSelectedListener {

    /**
     * Held only between onAttach and onDetach; the payment observer calls it with !!.
     */
    private var listener: OnPaymentListener? = null

    private var amountText: TextView? = null
    private var numOfGidisText: TextView? = null
    private var closeButton: ImageView? = null
    private var continueButton: Button? = null
    private var bankSpinner: Spinner? = null
    private var progressBar: ProgressBar? = null
    private var accountNumberInput: EditText? = null

    /**
     * gidiCount comes from getSelectedWalletId; gidiAmount stays 0.0 until the statement loads,
     * and the continue button refuses a zero amount.
     */
    private var gidiCount = 0
    private var gidiAmount: Double = 0.0
    /**
     * bankCode stays null until the spinner reports a selection; accountNumber is read only when
     * continue is clicked.
     */
    private var accountNumber: String? = null
    private var bankCode: String? = null
    /**
     * banks and bankNames share order, so one spinner position indexes both; bankCodeMap is keyed
     * by name, so a duplicate name keeps the last code seen.
     */
    private var banks: List<BankItem> = arrayListOf()
    private var bankNames: ArrayList<String> = arrayListOf()
    private var bankCodeMap: HashMap<String, String> = hashMapOf()
    private val analytics: FirebaseAnalytics by inject()
    private val sharedPref: SharedPref by inject()
    private val emptyText = ""
    private val walletViewModel: WalletViewModel by sharedViewModel()

    companion object Factory {
        // Stores the metadata under "EXTRA_META_DATA", which the continue click reads back into
        // the request.
        fun newInstance(metaData: PaymentMetaData): BankPaymentFragment {
            return BankPaymentFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("EXTRA_META_DATA", metaData)
                }
            }
        }
    }

    /**
     * Observes the LiveData from getChargeBank with this fragment as lifecycle owner, so every
     * continue click adds another observer.
     */
    private fun processPayment(request: BankTransferRequest) {
        walletViewModel.getChargeBank(request).observe(this, Observer { resource ->
            progressBar!!.visibility = if (resource.loading) View.VISIBLE else View.GONE
            // Amount in hundredths of a gidi, as sent with the request
            val amount = Math.round(gidiAmount * 100).toInt()
            if (resource.data != null) {
                // A "success" status logs the success event and notifies the listener without
                // dismissing, and the return skips the pending-request path below.
                if (resource.data!!.status != null && resource.data!!.status == "success") {
                    analytics.also {
                        val bundle = Bundle().also {
                            it.putString("payment_method", "bank")
                        }
                        AnalyticsEvents.send(it, sharedPref, "wallet_payment_successful", bundle)
                    }
                    listener!!.onPaymentSuccess()
                    return@Observer
                }
                // Any other status with data stores the reference in the view model, closes the
                // dialog and hands the details to the listener.
                val result = resource.data!!.result
                val reference = resource.data!!.reference
                walletViewModel.setReferenceInput(reference)
                val status = resource.data!!.status
                dismiss()
                listener!!.onPaymentRequested(
                    result,
                    status,
                    reference,
                    accountNumber,
                    amount,
                    bankCode
                )
                Logger.log("paymentResult", result)
            } else if (resource.message != null) {
                analytics.also {
                    val bundle = Bundle().also {
                        it.putString("payment_method", "bank")
                    }
                    AnalyticsEvents.send(it, sharedPref, "wallet_payment_failed", bundle)
                }
                Toaster.showError(context, resource.message)
                Logger.log("error message", resource.message ?: "")
            }
        })
    }

    /**
     * Used for the close button; the listener keeps the fragment and dismisses it on click.
     */
    private fun bindDismissClick(view: View?, fragment: BankPaymentFragment) {
        view!!.setOnClickListener(DismissClickListener(fragment))
    }

    /**
     * Names keep the order of the bank list so spinner positions line up with banks.
     */
    private fun extractBankNames(list: List<BankItem>) = arrayListOf<String>().apply {
        list.forEach { add(it.name) }
    }

    /**
     * Writes into the existing bankCodeMap field and returns that same map, so entries from an
     * earlier list remain unless a name is reused.
     */
    private fun buildBankCodeMap(list: List<BankItem>): HashMap<String, String> {
        list.forEach { bankCodeMap[it.name] = it.code }
        return bankCodeMap
    }

    /**
     * Called once with the current (initially empty) names in onCreateView and again whenever
     * banks load, each time replacing the adapter.
     */
    private fun setupBankSpinner(list: ArrayList<String>) {
        val adapter = ArrayAdapter(requireActivity(), android.R.layout.simple_list_item_1, list)
        bankSpinner!!.adapter = adapter
        bankSpinner!!.onItemSelectedListener = this
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host context must implement OnPaymentListener, otherwise attaching throws a
        // RuntimeException.
        if (context is OnPaymentListener) {
            listener = context
        } else {
            throw RuntimeException(
                "$context must implement OnFragmentInteractionListener"
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Not attached to the container because the dialog fragment adds the view itself.
        val view = inflater.inflate(R.layout.dialog_wallet_bank_payment, container, false)

        accountNumberInput = view.findViewById(R.id.editTextAccNo)
        closeButton = view.findViewById(R.id.close_button)
        continueButton = view.findViewById(R.id.continue_button)
        bankSpinner = view.findViewById(R.id.spinner_bank)
        numOfGidisText = view.findViewById(R.id.wallet_num_of_gidis_text_view)
        amountText = view.findViewById(R.id.amount)
        progressBar = view.findViewById(R.id.progress_bar)

        setupBankSpinner(bankNames)

        bindDismissClick(closeButton, this)
        return view
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    /**
     * position indexes bankNames; the map is rebuilt from banks on each selection before the
     * lookup.
     */
    override fun onItemSelected(parent: AdapterView<*>?, view: View, position: Int, id: Long) {
        // The bank code is looked up by the selected bank's name
        bankCodeMap = buildBankCodeMap(banks)
        bankCode = bankCodeMap[bankNames[position]]
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A transparent window background leaves only the layout's own drawing visible.
        dialog!!.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        walletViewModel.getTransactions().observe(this, Observer { resource ->
            progressBar!!.visibility = if (resource.loading) View.VISIBLE else View.GONE
            if (resource.data != null) {
                // The transactions resource supplies the bank list here.
                banks = resource.data!!
                Logger.log("banks", banks.toString())
                bankNames = extractBankNames(banks)
                Logger.log("bankNames", bankNames.toString())
                setupBankSpinner(bankNames)
            } else if (resource.message != null) {
                Toaster.showError(activity, resource.message)
            }
        })

        // gidiCount is shown as text, e.g. 5 becomes "5 gidi", and is passed to getStatement along
        // with 4.
        gidiCount = walletViewModel.getSelectedWalletId()
        numOfGidisText!!.text = String.format("%s gidi", gidiCount)
        walletViewModel.getStatement(4, gidiCount).observe(this, Observer { resource ->
            if (resource.loading) progressBar!!.visibility = View.VISIBLE else progressBar!!.visibility = View.GONE
            if (resource.data != null) {
                // The statement's amount becomes gidiAmount and is shown with its currency through
                // the convert_gidi_amount format.
                gidiAmount = resource.data!!.amount
                Logger.log("no of gidis", gidiAmount.toString())
                amountText!!.text = String.format(getString(R.string.convert_gidi_amount),
                        resource.data!!.currency, gidiAmount)
            } else if (resource.message != null) {
                Toaster.showError(activity, resource.message)
            }
        })

        continueButton!!.setOnClickListener {
            // Converts to hundredths, rounded so floating point error does not drop one: 67.35
            // becomes 6735. The observer in processPayment converts the same way, so the amount
            // reported to the listener matches the one in the request.
            val amount = Math.round(gidiAmount * 100).toInt()
            accountNumber = accountNumberInput!!.text.toString()
            // Only the amount is checked; with gidiAmount still 0.0 the invalid-request message
            // appears and nothing is sent, while account number and bank code go unchecked.
            if (gidiAmount > 0) {
                // The empty string and "Nigeria" are sent exactly as written.
                val bankTransferRequest = BankTransferRequest(accountNumber, amount, bankCode, "", "Nigeria")
                // The metadata is null if the fragment was created without newInstance arguments.
                val metaData = arguments?.getParcelable<PaymentMetaData>("EXTRA_META_DATA")
                bankTransferRequest.metaData = metaData
                processPayment(bankTransferRequest)
            } else {
                Toaster.showMessage(activity, getString(R.string.payment_request_invalid))
            }
        }
    }

    /**
     * With nothing selected, the previously stored bankCode is kept.
     */
    override fun onNothingSelected(parent: AdapterView<*>?) {}

    /**
     * onPaymentSuccess fires for a "success" status; onPaymentRequested gets the remaining
     * responses, with the amount in hundredths.
     */
    interface OnPaymentListener {
        fun onPaymentSuccess()
        fun onPaymentRequested(result: String?, status: String?, reference: String?, accountNumber: String?, amount: Int, bankCode: String?)
    }

    /**
     * A named click listener that closes the given fragment's dialog.
     */
    private class DismissClickListener(private val fragment: BankPaymentFragment) : View.OnClickListener {
        override fun onClick(v: View) {
            fragment.dismiss()
        }
    }
}
