/*
 * Shows a dialog where the user picks a bank and gets a USSD code to dial for paying the wallet
 * amount. onViewCreated watches the view model's bank list to fill the spinner, and watches the
 * statement to learn the amount, which it converts to kobo. A spinner selection builds a
 * ChargeRequest from that amount, the chosen bank's code and the metadata passed to newInstance.
 * chargeWallet then shows the returned code and the dial button. Because the bank list and the
 * amount arrive separately, selectedWithoutAmount lets a bank picked before the amount still be
 * charged once the amount arrives.
 */
package com.evsaria.wallet.fragment

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.Spinner
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import com.evsaria.R
import com.evsaria.core.util.BaseDialogFragment
import com.evsaria.util.EventLogger
import com.evsaria.util.Logger
import com.evsaria.util.SharedPref
import com.evsaria.util.Toaster
import com.evsaria.wallet.model.Bank
import com.evsaria.wallet.model.ChargeRequest
import com.evsaria.wallet.dto.MetaData as PaymentMetaData
import com.evsaria.wallet.viewmodel.WalletViewModel
import com.google.firebase.analytics.FirebaseAnalytics
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class USSDPaymentFragment : BaseDialogFragment(), AdapterView.OnItemSelectedListener {
    companion object {
        /**
         * The metadata is stored under the key that onItemSelected reads back into each charge
         * request. A null argument is stored as null, and the request then carries no metadata.
         */
        fun newInstance(metaData: PaymentMetaData?): USSDPaymentFragment {
            val fragment = USSDPaymentFragment()
            val args = Bundle()
            args.putParcelable("EXTRA_META_DATA", metaData)

            fragment.arguments = args

            return fragment
        }
    }

    private val firebaseAnalytics: FirebaseAnalytics by inject()
    private val sharedPref: SharedPref by inject()
    private val walletViewModel: WalletViewModel by sharedViewModel()
    /**
     * Only set in onAttach when the host implements the interface, and cleared in onDetach.
     */
    private var listener: OnFragmentInteractionListener? = null
    private var progressBar: ProgressBar? = null
    private var numOfGidisTextView: TextView? = null
    private var paymentRequest: ChargeRequest? = null
    private var amountTextView: TextView? = null
    private var ussdCodeTextView: TextView? = null
    private lateinit var dialButton: Button
    /**
     * Filled from getSelectedWalletId and passed to getStatement; it is also the number shown as
     * "N gidi".
     */
    private var gidisCount = 0
    private var bankCode = ""
    /**
     * Stays 0.0 until the statement reports an amount, so a positive value means the amount is
     * known. For example, a walletAmount of 25.5 becomes 2550.0.
     */
    private var amountInKobo: Double = 0.0
    private var banks: List<Bank?> = ArrayList()
    private var bankNames: List<String> = ArrayList()
    private var bankSpinner: Spinner? = null
    private var bankCodes: HashMap<String, String> = hashMapOf()
    private var walletAmount: Double = 0.0
    private var ussdCode: String = ""
    private var bankDetailsLayout: ConstraintLayout? = null
    /**
     * True when the last selection came while no positive amount was known, so no charge was sent.
     */
    private var selectedWithoutAmount = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.dialog_wallet_ussd_payment, container, false)

        bankSpinner = view.findViewById(R.id.ussd_bank_selection_spinner)
        setupViews(view)
        setupCloseButton(view, this)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog!!.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // Each successful result replaces banks and installs a new adapter built from the fresh
        // names; an error result only shows a toast.
        walletViewModel.wallets.observe(this, Observer {
            if (it.success != null) {
                banks = it.success!!
                Logger.debug("banks", banks.toString())
                bankNames = buildBankNames(banks)
                populateBankSpinner(bankNames)
            } else if (it.error != null) Toaster.showError(activity, it.error)
        })

        gidisCount = walletViewModel.getSelectedWalletId()
        numOfGidisTextView!!.text = String.format("%s gidi", gidisCount)
        // The statement result supplies the amount, the gidis count and the loading state that
        // drive the progress bar.
        walletViewModel.getStatement(
            4,
            gidisCount
        ).observe(
            this,
            Observer {
                if (it.isLoading) progressBar!!.visibility = View.VISIBLE else progressBar!!.visibility =
                    View.GONE
                if (it.data != null) {
                    walletAmount = it.data!!.amount
                    amountInKobo = walletAmount * 100
                    amountTextView!!.text =
                        String.format(getString(R.string.convert_gidi_amount), it.data!!.gidis, walletAmount)

                    // A bank selected before the amount arrived sent no charge, and selecting the
                    // same position again fires no callback, so that selection is charged here.
                    if (selectedWithoutAmount && bankSpinner!!.selectedItemPosition == 0) {
                        onItemSelected(bankSpinner, bankSpinner!!.selectedView, 0, bankSpinner!!.selectedItemId)
                    } else {
                        // Otherwise the spinner is reset to the first bank. When the position
                        // actually changes, onItemSelected fires and charges with the amount that
                        // is now known.
                        bankSpinner!!.setSelection(0)
                    }
                } else if (it.error != null) Toaster.showError(activity, it.error)
            })
    }

    private fun setupCloseButton(view: View, fragment: USSDPaymentFragment) {
        val closeButton: ImageView = view.findViewById(R.id.close_button)
        closeButton.setOnClickListener { dialog!!.dismiss() }
    }

    /**
     * The names keep the order of banks, so a spinner position indexes both lists alike. A null
     * bank throws here because of the !!.
     */
    private fun buildBankNames(banks: List<Bank?>) = banks.map {
        Logger.debug("ussdBanks", it!!.name)
        it.name
    }

    /**
     * Entries accumulate in the shared bankCodes field across calls. When two banks share a name,
     * the code of the later one wins.
     */
    private fun mapBankCodes(banks: List<Bank?>): HashMap<String, String> {
        banks.forEach { bankCodes[it!!.name] = it.code }

        return bankCodes
    }

    private fun setupViews(view: View) {
        bankDetailsLayout = view.findViewById(R.id.ussd_constraint_layout_bank_details)
        dialButton = view.findViewById(R.id.ussd_dial_button)
        amountTextView = view.findViewById(R.id.wallet_amount_ussd_text_view)
        numOfGidisTextView = view.findViewById(R.id.wallet_num_of_gidis_text_view)
        ussdCodeTextView = view.findViewById(R.id.ussd_code_text_view)
        progressBar = view.findViewById(R.id.progress_bar)
        // At this point bankNames is still empty. The call only attaches an empty adapter and the
        // selection listener until the bank list arrives.
        populateBankSpinner(bankNames)
        dialButton.setOnClickListener {
            // ussdCode stays empty until a charge succeeds, so dialling before that only shows a
            // message.
            if (ussdCode.isNotEmpty()) {
                EventLogger.logEvent(firebaseAnalytics, sharedPref, "payment_ussd_dial")
                // ACTION_DIAL opens the dialer with the code filled in but places no call.
                // Uri.fromParts encodes the code, so characters such as # survive in the tel URI.
                val intent =
                    Intent(
                        Intent.ACTION_DIAL,
                        Uri.fromParts("tel", ussdCode, null)
                    )
                startActivity(intent)
            } else {
                Toaster.showMessage(context, getString(R.string.no_ussdcode_todial))
            }
        }
    }

    private fun populateBankSpinner(bankNames: List<String>) {
        val arrayAdapter = ArrayAdapter<String>(
            requireActivity(),
            android.R.layout.simple_list_item_1,
            bankNames
        )
        bankSpinner!!.adapter = arrayAdapter
        bankSpinner!!.onItemSelectedListener = this
    }

    private fun chargeWallet(paymentRequest: ChargeRequest) {
        // Each selection that passes validation starts a new charge and a new observation of its
        // result.
        walletViewModel.getChargeWallet(paymentRequest).observe(
            this,
            Observer {

                if (it.isLoading) progressBar!!.visibility = View.VISIBLE else progressBar!!.visibility =
                    View.GONE

                if (it.data != null) {
                    // The response's display_text is taken as the code to show and to dial.
                    ussdCode = it.data!!.display_text
                    Logger.debug("Select a Bank", ussdCode)
                    ussdCodeTextView!!.text = ussdCode
                    bankDetailsLayout!!.visibility = View.VISIBLE
                    dialButton.visibility = View.VISIBLE

                    val bundle = Bundle()
                    bundle.putString("payment_method", "ussd")

                    EventLogger.logEvent(
                        firebaseAnalytics,
                        sharedPref,
                        "wallet_payment_successful",
                        bundle
                    )
                } else if (it.error != null) {
                    Toaster.showError(context, it.error)
                    Logger.debug("error message", it.error)
                    val bundle = Bundle()
                    bundle.putString("payment_method", "ussd")

                    EventLogger.logEvent(firebaseAnalytics, sharedPref, "wallet_payment_failed", bundle)
                }
            })
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement OnFragmentInteractionListener makes attaching fail with a
        // RuntimeException.
        if (context is OnFragmentInteractionListener) listener =
            context else throw RuntimeException(
                "$context must implement OnFragmentInteractionListener"
            )
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    interface OnFragmentInteractionListener

    /**
     * Clearing the selection changes nothing; the last code and request stay in place.
     */
    override fun onNothingSelected(parent: AdapterView<*>?) {

    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        bankCode = mapBankCodes(banks)[bankNames[position]] ?: ""
        Logger.debug("bankCode",
            bankCode
        )
        bankCode = banks[position]!!.code

        // For example, a selection made before the statement arrives, while amountInKobo is still
        // 0.0, sets this to true.
        selectedWithoutAmount = !(amountInKobo > 0)
        // The request is skipped when either the bank code is empty or the amount is not
        // positive. A charge is sent only when both are present.
        if (bankCode.isEmpty() || !(amountInKobo > 0)) {
            Toaster.showMessage(activity,  getString(R.string.payment_request_invalid))
        } else {
            // The amount is sent in kobo, and the bank code goes in the ussd field.
            paymentRequest = ChargeRequest(
                amount = amountInKobo,
                ussd = bankCode
            )
            // The metadata comes from the arguments that newInstance set, or is null when the
            // fragment has no arguments.
            paymentRequest?.meta_data = arguments?.getParcelable("EXTRA_META_DATA")
            Logger.debug("ussd", amountInKobo.toString())
            chargeWallet(paymentRequest!!)
        }
    }
}
