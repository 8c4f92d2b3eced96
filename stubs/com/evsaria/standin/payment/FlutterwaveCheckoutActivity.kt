// Stands in for Flutterwave's checkout (the Rave Android SDK's payment screen, not served), as
// FlutterwavePaymentManager starts it for a result: action ACTION_PAY with the amount, currency and
// the server's transaction reference, or with the hosted payment page (whose link names its amount
// and currency) and its references. It takes no payment by itself: leaving it answers
// RESULT_CANCELLED; only pay(), called by a test for what the gateway would report, answers
// RESULT_SUCCESS with the gateway's JSON (status, message, data: id, txRef, flwRef, amount,
// charged_amount, currency, status), and decline() answers RESULT_ERROR.
package com.evsaria.standin.payment

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.TextView
import com.evsaria.wallet.FlutterwavePaymentManager
import com.google.gson.Gson

class FlutterwaveCheckoutActivity : Activity() {

    // Opened on a hosted payment page, it charges what the page's link names.
    private val page get() = intent.getStringExtra(FlutterwavePaymentManager.EXTRA_URL)?.let(Uri::parse)
    private val amount get() = page?.getQueryParameter("amount")?.toDoubleOrNull() ?: intent.getDoubleExtra(FlutterwavePaymentManager.EXTRA_AMOUNT, 0.0)
    private val currency get() = page?.getQueryParameter("currency") ?: intent.getStringExtra(FlutterwavePaymentManager.EXTRA_CURRENCY).orEmpty()
    private val txRef get() = intent.getStringExtra(FlutterwavePaymentManager.EXTRA_TX_REFERENCE).orEmpty()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(TextView(this).apply { text = String.format("Pay %s %.2f", currency, amount) })
        setResult(FlutterwavePaymentManager.RESULT_CANCELLED)
    }

    /** The gateway took the payment as transaction [id]. */
    fun pay(id: Int) = answer(FlutterwavePaymentManager.RESULT_SUCCESS, id, "successful", "Payment successful")

    /** The gateway declined the payment. */
    fun decline() = answer(FlutterwavePaymentManager.RESULT_ERROR, 0, "failed", "Card declined")

    private fun answer(resultCode: Int, id: Int, status: String, message: String) {
        val data = mapOf(
            "id" to id, "txRef" to txRef, "flwRef" to "FLW-$id", "amount" to amount.toInt(),
            "charged_amount" to amount.toInt(), "currency" to currency, "status" to status
        )
        val json = Gson().toJson(mapOf("status" to if (status == "successful") "success" else "error", "message" to message, "data" to data))
        setResult(resultCode, Intent().putExtra(FlutterwavePaymentManager.EXTRA_RESPONSE, json))
        finish()
    }
}
