/*
 * Collects card details in a dialog, shows the price of the selected wallet amount, and runs a
 * card payment through the Paystack SDK. Once the view exists, onViewCreated loads the amount and
 * currency. A tap on continue runs validateInput, which builds the Card; initTransaction then asks
 * WalletViewModel for an access code, chargeCard submits the charge, and verifyTransaction
 * confirms the reference with the backend. The continue button is disabled once a request is sent
 * and is re-enabled on each failure path. On verified success, the host, which onAttach requires
 * to implement PaymentListener, is told through onPaymentSuccess.
 */
package com.evsaria.wallet.fragment

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer

import co.paystack.android.model.Card
import co.paystack.android.model.Charge

import com.evsaria.R
import com.evsaria.core.app.AppContext
import com.evsaria.core.util.BaseDialogFragment
import com.evsaria.util.AnalyticsEvents
import com.evsaria.util.Logger
import com.evsaria.util.SharedPref
import com.evsaria.util.Toaster
import com.evsaria.wallet.model.AccountRequest
import com.evsaria.wallet.dto.MetaData as PaymentMetaData
import com.evsaria.wallet.model.VerifyPaystackRequest
import com.evsaria.wallet.viewmodel.WalletViewModel
import com.google.firebase.analytics.FirebaseAnalytics

import co.paystack.android.Paystack
import co.paystack.android.PaystackSdk
import co.paystack.android.Transaction

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class CardPaymentFragment : BaseDialogFragment() {
    private var cvvEditText: EditText? = null
    private var cardNumberEditText: EditText? = null
    /**
     * Replaced by validateInput with the entered details; initTransaction attaches it to the
     * charge once an access code arrives.
     */
    private var card: Card = Card.Builder("", 0, 0, "").build()
    private lateinit var cardExpiryEditText: EditText
    /**
     * Built fresh each time the backend initializes a transaction, then consumed by chargeCard.
     */
    private var charge: co.paystack.android.model.Charge? = null
    private var listener: PaymentListener? = null
    private val emptyText = ""
    private lateinit var progressBar: ProgressBar
    private var transaction: Transaction? = null
    private val walletViewModel: WalletViewModel by sharedViewModel()
    private var gidisTextView: TextView? = null
    private lateinit var continueButton: Button
    private var amountTextView: TextView? = null
    /**
     * Holds the id returned by getSelectedWalletId, which is also passed to getStatement.
     */
    private var gidisCount: Int = 0
    private var exchangeRate: Double = 0.0
    private var currency: String = "NGN"
    /**
     * In major units and filled by the statement observer; until that observer fires it stays 0.0
     * with currency NGN, so continue gives 0 kobo and fails the minimum check.
     */
    private var amount = 0.0
    private val analytics: FirebaseAnalytics by inject()
    private val pref: SharedPref by inject()

    /**
     * Throws when the host does not implement PaymentListener, so listener is set from attach
     * until detach.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is PaymentListener) {
            this.listener = context
        } else {
            throw RuntimeException(context.toString() + " must implement OnFragmentInteractionListener")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment

        val view = inflater.inflate(R.layout.dialog_wallet_card_payment, container, false)
        bindViews(view)
        return view

    }

    /**
     * Drops the host reference so the fragment no longer points at the activity after detaching.
     */
    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    /**
     * Initialize the root view
     */
    private fun bindViews(view: View) {

        cardNumberEditText = view.findViewById(R.id.edit_text_card_number)
        cvvEditText = view.findViewById(R.id.edit_text_card_cvv)
        cardExpiryEditText = view.findViewById(R.id.edit_text_card_expiry)
        gidisTextView = view.findViewById(R.id.wallet_num_of_gidis_text_view)
        continueButton = view.findViewById(R.id.continue_button)
        amountTextView = view.findViewById(R.id.wallet_amount_card_text_view)
        progressBar = view.findViewById(R.id.progress_bar)
        view.findViewById<View>(R.id.close_dialog_card_payment).setOnClickListener { dismiss() }
        cardExpiryEditText.addTextChangedListener(ExpiryTextWatcher())

        // The SDK is set up with the host activity and key here, before the continue listener
        // below can start any charge.
        PaystackSdk.initialize(activity)
        PaystackSdk.setPublicKey("pk_live_YOUR_PUBLIC_KEY")
        continueButton.setOnClickListener { initTransaction() }
    }

    private fun chargeCard() {
        // Reset before each charge; a failed charge stores the transaction its callback gives.
        transaction = null
        // Submits the charge built in initTransaction; the callback either hands the transaction
        // on for backend verification or restores the button and reports the failure.
        PaystackSdk.chargeCard(activity, charge, object : Paystack.TransactionCallback {

            // The progress bar is hidden here; verifyTransaction shows it again while its own
            // request loads.
            override fun onSuccess(transaction: Transaction) {
                progressBar.visibility = View.GONE
                verifyTransaction(transaction)
            }

            override fun onError(error: Throwable, transaction: Transaction) {
                progressBar.visibility = View.GONE
                this@CardPaymentFragment.transaction = transaction
                // Re-enabling lets the user correct the details and retry.
                continueButton.isEnabled = true
                // The callback can arrive after the dialog is gone, so alerts are shown only while
                // attached.
                if (activity != null && isAdded) {
                    // The callback's transaction carries a reference only when the gateway issued
                    // one before the failure, which selects the error text shown.
                    if (transaction.reference == null) {
                        showAlert(getString(R.string.error_s, error.message))
                    } else {
                        showAlert(getString(R.string.payment_error_s, error.message))
                    }
                }
            }

            override fun beforeValidate(transaction: Transaction) {
                Logger.info("transaction", transaction.toString())
            }
        }
        )
    }



    /**
     * Validates the user's input
     *
     * @return true if the card details are valid
     */
    private fun validateInput(): Boolean {

        // The trim predicate strips spaces and control characters at both ends, so a pasted number
        // with a trailing newline still counts as non-empty.
        val cardNumber = cardNumberEditText!!.text.toString().trim { it <= ' ' }
        if (cardNumber.isEmpty()) {
            showErrorResource(R.string.empty_card)
            return false
        } else {
            // Only the last four digits reach the log.
            Logger.debug(AppContext.logTag(), "card number ${cardNumber.takeLast(4)}" + "end")
        }

        val cvc = cvvEditText!!.text.toString().trim { it <= ' ' }

        // Validate the cardCvc here
        if (cvc.isEmpty()) {
            showErrorResource(R.string.empty_cvc)
            return false
        }

        val expiryMonth: Int
        var expiryYear: Int

        // For "07/25" this gives ["07", "25"], so month 7 and year 25; input without a slash has
        // no index 1, and the catch below turns that into -1.
        val cardExpiry = cardExpiryEditText.text.toString().split("/")
        expiryMonth = try {
            Integer.parseInt(cardExpiry[0])
        } catch (aix: Exception) {
            Logger.warn(AppContext.logTag(), "invalid card month")
            -1
        }

        // Rejects 0, 13 and the -1 from a failed parse.
        if (expiryMonth < 1 || expiryMonth > 12) {
            showErrorResource(R.string.invalid_cvv_month)
            Logger.warn(AppContext.logTag(), "invalid card month $expiryMonth")
            return false
        }

        expiryYear = try {
            Integer.parseInt(cardExpiry[1])
        } catch (aix: Exception) {
            Logger.warn(AppContext.logTag(), "invalid card year")
            -1
        }

        // Only positivity is checked here; whether the date or number is acceptable is left to
        // card.isValid.
        if (expiryYear < 1) {
            showErrorResource(R.string.invalid_yr)
            Logger.warn(AppContext.logTag(), "invalid card year $expiryYear")
            return false
        }

        // Assigned before the isValid check, so the field always holds the latest entry.
        card = Card(cardNumber, expiryMonth, expiryYear, cvc)

        if (!card.isValid) {
            Logger.debug(AppContext.logTag(), "card is not valid")
            showErrorResource(R.string.invalid_card)
            return false
        }

        return true
    }

    /**
     * Call validateInput() to validate user's input before initiating a paystack transaction
     */
    private fun initTransaction() {
        val isValid = validateInput()

        if (isValid) {
            // Falls back to an email derived from the stored first name, or a fixed address when
            // neither is stored.
            var email = SharedPref.getEmail(activity)
            if (email.isNullOrEmpty()) {
                val firstname = SharedPref.getFirstName(activity)
                email = if (firstname.isNullOrEmpty()) {
                    "user@mail.example"
                } else {
                    firstname + "@mail.example"
                }
            }

            // amount is in major units, so multiplying by 100 gives kobo; 49.99 becomes 4999,
            // rounded so floating point error does not drop a kobo.
            val amountInKobo = Math.round(amount * 100)

            // The minimum applies only to NGN: 49.99 gives 4999 and is rejected, 50.00 gives 5000
            // and passes; other currencies have no minimum here.
            if (currency.contentEquals("NGN") && amountInKobo < 5000) {
                showErrorResource(R.string.invalid_amt)
                return
            }

            Toaster.showMessage(activity, getString(R.string.please_wait_txn))

            val request = AccountRequest(amountInKobo.toInt(), email, null, currency)
            // Metadata comes from newInstance and is null when none was passed.
            request.metaData = arguments?.getParcelable("EXTRA_META_DATA")

            Logger.debug(AppContext.logTag(), "paystack init transaction request $request")

            // The continue button stays disabled while a transaction is in progress, so repeated
            // taps cannot start more than one transaction.
            continueButton.isEnabled = false
            // The observer may see a loading emission before data or error; on success the
            // progress bar stays visible until the chargeCard callback hides it.
            walletViewModel.getTransfer(request).observe(this, Observer {
                if (it != null) {

                    if (it.isLoading) {
                        progressBar.visibility = View.VISIBLE
                    }
                    if (it.data != null) {
                        // A false status means the backend refused to initialize the transaction.
                        if (it.data!!.status) {
                            Logger.debug(AppContext.logTag(), "paystack init transaction successful")

                            charge = Charge()
                            charge!!.setCard(card)
                            charge!!.setEmail(email)
                            val transAcs = it.data!!.data
                            // The access code ties the SDK charge to the transaction the backend
                            // initialized.
                            charge!!.setAccessCode(transAcs!!.accessCode)

                            chargeCard()
                        } else {
                            progressBar.visibility = View.GONE
                            continueButton.isEnabled = true
                            Logger.debug(AppContext.logTag(), "paystack init transaction failed")
                            Toaster.showError(activity, getString(R.string.payment_transaction_failed))
                        }

                    } else if (it.error != null) {
                        progressBar.visibility = View.GONE
                        continueButton.isEnabled = true
                        Toaster.showError(activity, it.error)
                    }
                }
            })
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A transparent window background leaves only the layout's own drawing visible around the
        // dialog.
        val window = dialog!!.window
        if (window != null) {
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

        gidisCount = walletViewModel.getSelectedWalletId()
        gidisTextView!!.text = String.format("%s gidi", gidisCount)

        // The statement result supplies the price shown and the amount and currency used by
        // initTransaction.
        walletViewModel.getStatement(4, gidisCount).observe(this, Observer {
            if (it.data != null) {
                amountTextView!!.text = String.format(getString(R.string.convert_gidi_amount), it.data!!.symbol, it.data!!.rate)
                exchangeRate = it.data!!.rate
                amount = it.data!!.amount
                currency = it.data!!.currency
            } else if (it.error != null) {
                Toaster.showError(activity, it.error)
            }
        })
    }

    private fun showErrorResource(messageRes: Int) {
        val message = getString(messageRes)
        showAlert(message)
    }

    /**
     * Silently does nothing once the fragment is detached.
     */
    private fun showAlert(message: String) {
        if (activity != null && isAdded) {
            AlertDialog.Builder(activity!!)
                    .setTitle(R.string.error)
                    .setMessage(message)
                    .setCancelable(true)
                    .show()
        }
    }

    /**
     * Pairs the SDK transaction reference with the stored user id so the backend can confirm the
     * charge.
     */
    private fun verifyTransaction(transaction: Transaction) {
        val request = VerifyPaystackRequest(transaction.reference, SharedPref.getUserId(activity))

        Logger.debug("com.evsaria.log", "fragment verifyPaystackRequest $request")

        walletViewModel.getPaystackVerify(request).observe(this, Observer {
            Logger.info("check", it.toString())
            // The progress bar follows each emission's loading flag.
            if (it.isLoading) {
                progressBar.visibility = View.VISIBLE
            } else {
                progressBar.visibility = View.GONE
            }

            if (it.data != null) {
                // On success the event is logged, the dialog closed and the host told; returning
                // skips the failure branches below.
                if (it.data!!.status) {
                    val bundle = Bundle()
                    bundle.putString("payment_method", "card")
                    AnalyticsEvents.logEvent(analytics, pref, "wallet_payment_successful", bundle)

                    dialog!!.dismiss()
                    listener!!.onPaymentSuccess()
                    return@Observer
                }
            }

            // A backend error logs the failure event; a false status without an error only shows a
            // generic message.
            if (it.error != null) {
                val bundle = Bundle()
                bundle.putString("payment_method", "card")
                AnalyticsEvents.logEvent(analytics, pref, "wallet_payment_failed", bundle)

                Logger.info("error card pay", String.format("This is the code %s", it.error))
                continueButton.isEnabled = true
                Toaster.showError(activity, it.error)
            } else if (it.data != null) {
                continueButton.isEnabled = true
                Toaster.showError(activity, getString(R.string.payment_transaction_failed))
            }
        })
    }

    /**
     * Implemented by the host activity, which onAttach checks.
     */
    interface PaymentListener {
        fun onPaymentSuccess()
    }

    // Inserts a '/' after the two month digits of the expiry date
    private class ExpiryTextWatcher : TextWatcher {
        private var formatted: String? = null
        /**
         * Set on every edit so afterTextChanged can tell typing from backspacing.
         */
        private var deleting = false

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            // Backspace on "12/" reports before 1 and count 0, marking a deletion.
            deleting = before > count
        }

        @Synchronized
        override fun afterTextChanged(editable: Editable) {

            // After two characters are typed, a slash is appended; the deleting flag stops it
            // coming back when the user backspaces "12/" to "12".
            val threeDigits = editable.length == 2 && !deleting
            // Catches text lacking a slash at index 2, such as a pasted "1225".
            val fourDigits = editable.length > 2 && editable[2] != '/'

            if (threeDigits || fourDigits) {
                // Non-digits are stripped and the slash reinserted: "1225" becomes "12/25". If
                // fewer than two digits remain, as with "a1b", the text is left alone.
                formatted = editable.toString().replace("\\D".toRegex(), "")
                if (formatted!!.length == 2) {
                    formatted = formatted!! + "/"
                } else if (formatted!!.length > 2) {
                    formatted = formatted!!.substring(0, 2) + "/" + formatted!!.substring(2, formatted!!.length)
                } else {
                    return
                }

                // The replace fires this watcher again, but the new text has '/' at index 2 and
                // length of at least 3, so neither condition holds and the recursion stops.
                editable.replace(0, editable.length, formatted, 0, formatted!!.length)
            }
        }
    }

    companion object {


        /**
         * Stores the metadata under the key initTransaction reads back into the account request.
         */
        fun newInstance(paymentMeta: PaymentMetaData?): CardPaymentFragment {
            val fragment = CardPaymentFragment()
            val args = Bundle()
            args.putParcelable("EXTRA_META_DATA", paymentMeta)
            fragment.arguments = args
            return fragment
        }
    }
}
