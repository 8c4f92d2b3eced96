package com.evsaria.wallet

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment
import com.evsaria.wallet.dto.FlutterwaveResponse
import com.evsaria.wallet.dto.PaymentMethodType
import com.evsaria.wallet.model.PaymentResponse
import com.google.gson.Gson

/**
 * Takes a payment through Flutterwave's checkout and hands its result to a [PaymentCallback].
 *
 * The checkout runs as an activity started for [REQUEST_CODE]: the hosted payment page of a
 * payment link, or the Flutterwave payment screen (action [ACTION_PAY]) for an amount. It answers
 * with [RESULT_SUCCESS], [RESULT_ERROR] or [RESULT_CANCELLED] and the gateway's JSON under
 * [EXTRA_RESPONSE]. A success is only the gateway's word: callers have the server verify it.
 */
class FlutterwavePaymentManager private constructor(
    private val activity: Activity?,
    private val fragment: Fragment?,
    val type: PaymentMethodType?
) {
    constructor(activity: Activity) : this(activity, null, null)

    constructor(fragment: Fragment, type: PaymentMethodType) : this(null, fragment, type)

    /** The payment method code the analytics events are logged with. */
    var paymentMethod: String = type?.name?.lowercase() ?: ""

    /** Each caller overrides the success form it reads. */
    interface PaymentCallback {
        fun onSuccess(response: FlutterwaveResponse) {}

        fun onSuccess(response: PaymentResponse) {}

        fun onCancel() {}

        fun onError(error: String)
    }

    /** Opens the checkout on the hosted payment page [url] of the payment [reference] for the transaction [txReference]. */
    fun startPayment(url: String, reference: String, txReference: String) {
        val intent = Intent(ACTION_PAY)
            .putExtra(EXTRA_URL, url)
            .putExtra(EXTRA_REFERENCE, reference)
            .putExtra(EXTRA_TX_REFERENCE, txReference)
        start(intent)
    }

    /** Opens the payment screen for [amount] in [currency] under the server's [customerReference]. */
    fun startPayment(amount: Double, currency: String, customerReference: String) {
        val intent = Intent(ACTION_PAY)
            .putExtra(EXTRA_AMOUNT, amount)
            .putExtra(EXTRA_CURRENCY, currency)
            .putExtra(EXTRA_TX_REFERENCE, customerReference)
            .putExtra(EXTRA_PAYMENT_METHOD, paymentMethod)
        start(intent)
    }

    private fun start(intent: Intent) {
        when {
            fragment != null -> fragment.startActivityForResult(intent, REQUEST_CODE)
            activity != null -> activity.startActivityForResult(intent, REQUEST_CODE)
        }
    }

    /** Reads a checkout result; results for other request codes are left alone. */
    fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?, callback: PaymentCallback) {
        if (requestCode != REQUEST_CODE) return
        val json = data?.getStringExtra(EXTRA_RESPONSE)
        when (resultCode) {
            RESULT_SUCCESS -> {
                val response = json?.let { runCatching { Gson().fromJson(it, FlutterwaveResponse::class.java) }.getOrNull() }
                if (response == null) {
                    callback.onError("no payment response")
                } else {
                    callback.onSuccess(response)
                    callback.onSuccess(
                        PaymentResponse(
                            status = response.status,
                            message = response.message,
                            transaction = PaymentResponse.Transaction(response.data.id, response.data.txRef)
                        )
                    )
                }
            }
            RESULT_CANCELLED, Activity.RESULT_CANCELED -> callback.onCancel()
            else -> callback.onError(
                json?.let { runCatching { Gson().fromJson(it, FlutterwaveResponse::class.java)?.message }.getOrNull() }
                    ?: "payment failed"
            )
        }
    }

    fun handleResult(requestCode: Int, resultCode: Int, data: Intent?, callback: PaymentCallback) =
        handleActivityResult(requestCode, resultCode, data, callback)

    companion object {
        const val REQUEST_CODE = 4100
        const val RESULT_SUCCESS = 111
        const val RESULT_ERROR = 222
        const val RESULT_CANCELLED = 333
        const val ACTION_PAY = "com.evsaria.wallet.action.FLUTTERWAVE_PAY"
        const val EXTRA_RESPONSE = "response"
        const val EXTRA_AMOUNT = "amount"
        const val EXTRA_CURRENCY = "currency"
        const val EXTRA_REFERENCE = "reference"
        const val EXTRA_URL = "url"
        const val EXTRA_TX_REFERENCE = "tx_reference"
        const val EXTRA_PAYMENT_METHOD = "payment_method"
    }
}
