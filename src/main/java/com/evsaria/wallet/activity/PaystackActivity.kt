/*
 * Collects card details for a wallet top-up, checks them, and charges the card through the
 * Paystack SDK. The amount comes in with the launching intent. The confirm button runs
 * prepareCharge, which validates the form and builds the Charge, then calls performCharge. The SDK
 * callbacks share the transaction and progressDialog fields with the activity: they swap the wait
 * dialog for a verifying dialog, or finish with RESULT_OK, or report an error and stay open.
 * ExpiryTextWatcher inserts the dash that validateCardForm later splits on.
 */
package com.evsaria.wallet.activity

import android.app.Activity
import android.app.ProgressDialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import co.paystack.android.model.Card
import co.paystack.android.model.Charge
import com.evsaria.R
import com.evsaria.dialog.DialogHelper
import com.evsaria.util.SharedPref
import co.paystack.android.Paystack
import co.paystack.android.PaystackSdk
import co.paystack.android.Transaction
import java.text.DecimalFormat
import kotlin.math.roundToInt

class PaystackActivity : AppCompatActivity() {

    /**
     * Holds the outcome of the last confirm tap only.
     */
    private var formValid: Boolean = false

    private lateinit var expiryInput: EditText
    private lateinit var cardNumberInput: EditText
    private lateinit var cvcInput: EditText
    lateinit var progressDialog: ProgressDialog
        private set

    /**
     * Starts as an empty card; each validation pass rebuilds it from the card number, so a CVC or
     * expiry from an earlier attempt is not carried over.
     */
    var card: Card = Card.Builder("", 0, 0, "").build()
        private set

    private var amount: Double = 0.toDouble()
    private var charge: Charge? = null

    /**
     * Stays null until the SDK calls beforeValidate, so onError can tell whether the charge got
     * that far.
     */
    var transaction: Transaction? = null

    private fun showMessageRes(message: Int) {
        showMessage(getString(message))
    }

    private fun showMessage(message: String) {
        if (!isFinishing)
            DialogHelper.showMessage(null, message, this)
    }

    /**
     * Checks the fields in a fixed order: number, CVC, month, year, expiry date, then the whole
     * card. It shows a message for the first failure only and returns false.
     */
    private fun validateCardForm(): Boolean {
        val cardNumber = cardNumberInput.text.toString().trim { it <= ' ' }

        if (cardNumber.isEmpty()) {
            showMessageRes(R.string.empty_card)
            return false
        }

        card = Card.Builder(cardNumber, 0, 0, "").build()
        if (!card.validNumber()) {
            showMessageRes(R.string.invalid_card)
            return false
        }

        val cvc = cvcInput.text.toString().trim { it <= ' ' }

        if (cvc.isEmpty()) {
            showMessageRes(R.string.empty_cvc)
            return false
        }

        card.setCvc(cvc)
        if (!card.validCVC()) {
            showMessageRes(R.string.invalid_cvc)
            return false
        }

        var month = -1
        var year = -1
        // Expects "MM-YY" as formatted by ExpiryTextWatcher, so "12-25" splits into ["12", "25"].
        val expiryText = expiryInput.text.toString().split("-")
        try {
            month = Integer.parseInt(expiryText[0])
        } catch (ignored: Exception) {

        }

        //check valid month
        if (month !in 1..12) {
            showMessageRes(R.string.invalid_cvv_month)
            return false
        } else
            card.setExpiryMonth(month)

        //check valid year
        try {
            // Without a dash there is no second element, so the index error is caught and year
            // stays -1, which is then rejected.
            year = Integer.parseInt(expiryText[1])
        } catch (ignored: Exception) {

        }

        if (year < 1) {
            showMessageRes(R.string.invalid_yr)
            return false
        } else
            card.setExpiryYear(year)

        if (!card.validExpiryDate()) {
            showMessageRes(R.string.invalid_date)
            return false
        }

        return if (!card.isValid) {
            showMessageRes(R.string.invalid_card)
            false
        } else
            true
    }

    /**
     * Returns false if the card is invalid or the amount is too small, and the Charge is not used
     * in either case.
     */
    private fun prepareCharge(): Boolean {
        val isCardValid = validateCardForm()

        if (isCardValid) {
            charge = Charge()
            charge!!.setCard(card)
            // Falls back to an address built from the username, or to a fixed address, when no
            // email is stored.
            var email = SharedPref.getEmail(this)
            if (email == null || email.isEmpty()) {
                val name = SharedPref.getUsername(this)
                email = if (name != null && !name.isEmpty())
                    "$name@wallet.example"
                else
                    "user@wallet.example"
            }

            charge!!.setEmail(email)
            charge!!.setSubaccount("YOUR_SUBACCOUNT_CODE")

            // Converts to the smallest currency unit and rejects anything under 5000, so 49.99
            // gives 4999 and is refused, while 50.00 gives 5000 and passes.
            val amount = this.amount * 100
            if (amount < 5000) {
                showMessageRes(R.string.invalid_amt)
                return false
            }

            // roundToInt() rounds to the nearest unit, so 50.129 becomes 5013; it also caps at
            // Int.MAX_VALUE for very large amounts.
            charge!!.setAmount(amount.roundToInt())
            return true
        }
        return false
    }

    private fun showVerifyingDialog() {
        if (transaction == null)
            showMessageRes(R.string.invalid_txn)

        if (!isFinishing) {
            progressDialog.setMessage(getString(R.string.verifying_txn))
            progressDialog.setCancelable(false)
            progressDialog.show()
        }
    }

    private fun performCharge() {
        // Cleared so that a transaction from an earlier attempt cannot decide which error message
        // onError shows.
        transaction = null

        PaystackSdk.chargeCard(this, charge, object : Paystack.TransactionCallback {

            // Swaps the cancelable wait dialog for a non-cancelable verifying dialog while the SDK
            // validates the transaction.
            override fun beforeValidate(transaction: Transaction) {
                this@PaystackActivity.transaction = transaction
                showVerifyingDialog()
            }

            // Dismisses the cancelable "please wait" dialog and returns RESULT_OK to the caller.
            override fun onSuccess(transaction: Transaction) {
                if (progressDialog.isShowing)
                    progressDialog.dismiss()
                this@PaystackActivity.transaction = transaction
                this@PaystackActivity.setResult(Activity.RESULT_OK)
                this@PaystackActivity.finish()
            }

            override fun onError(error: Throwable, transaction: Transaction) {
                //handle error here
                if (progressDialog.isShowing)
                    progressDialog.dismiss()

                // Null means the failure came before beforeValidate ran, so a general error is
                // shown; otherwise the payment error text is used. In both cases the activity
                // stays open so the user can retry.
                if (this@PaystackActivity.transaction == null) {
                    showMessage(getString(R.string.error_s, error.message))
                } else {
                    showMessage(getString(R.string.payment_error_s, error.message))
                }
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_wallet_paystack)

        supportActionBar!!.setTitle(R.string.enter_card_details)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        // Defaults to 0.00 when no amount is passed, and prepareCharge then rejects that amount.
        amount = intent.getDoubleExtra("transaction_amount", 0.00)

        (findViewById<View>(R.id.tv_gidi_balance) as TextView).text = getString(R.string.amount_currency, intent.getCharSequenceExtra("currency_symbol"), amountFormat.format(amount))

        cardNumberInput = findViewById<View>(R.id.edit_card_number) as EditText
        cvcInput = findViewById<View>(R.id.edit_cvc) as EditText
        expiryInput = findViewById<View>(R.id.edit_expiry_month) as EditText

        expiryInput.addTextChangedListener(ExpiryTextWatcher())

        progressDialog = ProgressDialog(this)

        // The SDK is initialised and given its key here, before any confirm tap can call
        // chargeCard.
        PaystackSdk.initialize(applicationContext)
        PaystackSdk.setPublicKey("YOUR_PAYSTACK_PUBLIC_KEY")

        // Each tap validates again and builds a fresh Charge before charging.
        findViewById<View>(R.id.confirm_btn).setOnClickListener {
            formValid = prepareCharge()

            if (formValid && card.isValid) {
                progressDialog.setMessage(getString(R.string.please_wait_txn))
                progressDialog.setCancelable(true)
                progressDialog.setCanceledOnTouchOutside(true)
                progressDialog.show()
                performCharge()
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * Formats the expiry field as two digits, a dash, then the rest, while the user types forward.
     */
    internal class ExpiryTextWatcher : TextWatcher {
        private var text: String? = null
        private var deleting = false

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            // True when the edit removes more characters than it adds, so backspacing over the
            // dash does not make it reappear.
            deleting = after < count
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

        }

        @Synchronized
        override fun afterTextChanged(s: Editable) {
            // Acts only when the text reaches two characters, or when it is longer and has no dash
            // at index 2, such as after a paste.
            if (!deleting && (s.length == 2 || s.length > 2 && s[2] != '-')) {
                // Strips everything that is not a digit, so "1a" becomes "1" and the else branch
                // leaves the field untouched.
                text = s.toString().replace("\\D".toRegex(), "")
                when {
                    text!!.length == 2 -> text = "${text}-"
                    text!!.length > 2 -> {
                        // A paste of "1225" becomes "12-25".
                        text = ("${text!!.substring(0, 2)}-"
                                + text!!.substring(2, text!!.length))
                    }
                    else -> return
                }
                // This replace calls the watcher again, but the new text has a dash at index 2, so
                // the condition fails and nothing loops.
                s.replace(0, s.length, text!!, 0, text!!.length)
            }
        }
    }

    companion object {
        /**
         * Shows at most two decimals, for example 12.5 as "12.5" and 3.0 as "3".
         */
        private val amountFormat = DecimalFormat(".##")
    }
}
