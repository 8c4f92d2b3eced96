/*
 * Lists Google Play in-app products for buying wallet credit and carries a chosen product from
 * purchase to an updated server balance. BillingManager connects, and its setup callback starts a
 * product query whose results fill the grid tiles. Tapping a tile stores its SkuDetails, and
 * confirm launches the purchase flow. Each returned purchase is verified through the view model
 * and consumed on success, and after consumption its token and order id go to the server, whose
 * reply updates the balance and closes the screen with RESULT_OK. orderIds carries each order id
 * from verification to the consumption callback by purchase token.
 */
package com.evsaria.wallet.activity

import android.app.Activity
import android.content.DialogInterface
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.gridlayout.widget.GridLayout
import androidx.lifecycle.Observer
import androidx.core.content.res.ResourcesCompat
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsResponseListener
import com.evsaria.R
import com.evsaria.dialog.DialogHelper
import com.evsaria.core.util.BaseViewModel
import com.evsaria.databinding.ActivityGooglePlayBillingBinding
import com.evsaria.util.AnalyticsEvents
import com.evsaria.util.BaseActivity
import com.evsaria.util.Logger
import com.evsaria.util.SharedPref
import com.evsaria.wallet.billing.BillingManager
import com.evsaria.wallet.billing.SkuCatalog
import com.evsaria.wallet.viewmodel.GooglePlayBillingViewModel
import com.google.firebase.analytics.FirebaseAnalytics
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class GooglePlayBillingActivity : BaseActivity(), View.OnClickListener {

    private val billingViewModel: GooglePlayBillingViewModel by viewModel()
    private val analytics by inject<FirebaseAnalytics>()
    private val sharedPref by inject<SharedPref>()
    /**
     * The current selection: selectedSku and selectedDetails are set together from a tile's tag,
     * and selectedView is that tile, kept so its highlight can be cleared later.
     */
    private var selectedSku: String? = null
    private var selectedDetails: SkuDetails? = null
    private var selectedView: View? = null
    private lateinit var billingManager: BillingManager
    /**
     * Maps purchase token to order id. handlePurchase fills it after verification and
     * onConsumeFinished reads it, and entries are never removed.
     */
    private val orderIds = mutableMapOf<String?, String?>()
    /**
     * The first access inflates the layout and sets it as the content view, so that access must
     * happen before any view is read.
     */
    private val binding by lazy { DataBindingUtil.setContentView<ActivityGooglePlayBillingBinding>(this, R.layout.activity_google_checkout) }
    override val loadingLayoutId: Int by lazy { binding.loadingLayout.id }
    override val viewModel: BaseViewModel get() = billingViewModel

    @Suppress("DEPRECATION")
    private fun getCompatColor(id: Int): Int {
        return ResourcesCompat.getColor(resources, id, theme)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.cancel_btn -> {
                onBackPressed()
            }
            R.id.confirm_btn -> {
                // selectedSku is only non-null after a tile was tapped, so the purchase flow never
                // starts without a chosen product.
                if (selectedSku == null) {
                    val message = "Please select an option"
                    showAlert(message)
                } else {
                    billingManager.launchPurchaseFlow(selectedDetails, BillingClient.SkuType.INAPP)
                }
            }
            else -> {
                // Only product tiles carry a SkuDetails tag, set in updateSkuUi. Any other clicked
                // view without one is ignored.
                if (v.tag is SkuDetails) {
                    selectedDetails = v.tag as SkuDetails
                    selectedSku = selectedDetails!!.sku
                    // The previous tile goes back to grey before the new one is highlighted, so
                    // only one tile ever shows as selected.
                    selectedView?.setBackgroundColor(getCompatColor(R.color.grey_ee))
                    v.setBackgroundColor(getCompatColor(R.color.alpha60_ltgreen))
                    selectedView = v
                    if (v is TextView) {
                        try {
                            val text = v.text.toString()
                            // Tile text is title, newline, price, so "100 Gidi\n$0.99" yields "100
                            // Gidi". With no newline, indexOf gives -1, substring throws, and the
                            // catch leaves the label unchanged.
                            val trimIndex = text.indexOf('\n')
                            binding.tvGidiLoading.text = text.substring(0, trimIndex)
                        } catch (e: Exception) {
                        }
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar!!.setTitle(R.string.pay_with_google)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        // The listener's onSetupFinished runs querySkuDetails, so the product grid is filled only
        // after the connection is set up.
        billingManager = BillingManager(this, BillingListener())
        binding.cancelBtn.setOnClickListener(this)
        binding.confirmBtn.setOnClickListener(this)
        binding.tvGidiBalance.text = getString(R.string.gidi_, intent.getStringExtra("Balance"))
        // A missing "amount" extra shows 0 until a tile is chosen.
        binding.tvGidiLoading.text = getString(R.string.gidi_, intent.getIntExtra("amount", 0).toString())
    }

    override fun onDestroy() {
        Logger.log(TAG, "Destroying helper.")
        // The check avoids touching a manager that was never assigned.
        if (::billingManager.isInitialized) {
            billingManager.destroy()
        }
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                finish()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        if (::billingManager.isInitialized) {
            // Reconnects on resume only when connectionState reports 0, and never before onCreate
            // has created the manager.
            if (billingManager.connectionState() == 0) {
                billingManager.startConnection()
            }
        }
    }

    private fun querySkuDetails() {
        Logger.log(TAG, "BillingManagerSetupFinished. Querying Sku details.")
        val skuList: MutableList<String> = ArrayList()
        skuList.addAll(SkuCatalog.skus)

        billingManager.querySkuDetailsAsync(BillingClient.SkuType.INAPP, skuList, SkuDetailsResponseListener { responseCode, skuDetailsList ->

            if (responseCode.responseCode == BillingClient.BillingResponseCode.OK && skuDetailsList != null) {
                updateSkuUi(skuDetailsList)
            } else {
                // showAlert would skip the dialog while the activity is finishing, so a toast on
                // the application context carries the message instead.
                if (!isFinishing) {
                    val message = getString(R.string.failed_get_billing_items, responseCode.responseCode)
                    showAlert(message)
                } else {
                    val message = getString(R.string.failed_get_billing_items, responseCode.responseCode)
                    Toast.makeText(applicationContext, message, Toast.LENGTH_LONG).show()
                }
            }
        })
    }

    private fun showAlert(message: String, onOkClick: (() -> Unit)? = null) {
        // The dialog is skipped while finishing, but the message is still logged.
        if (!isFinishing) {
            DialogHelper.showAlertDialog(null, message, R.string.ok, this, DialogInterface.OnClickListener { p0, _ ->
                p0.cancel()
                onOkClick?.invoke()
            })
        }

        Logger.log("com.evsaria.log", "Showing alert dialog: $message")
    }

    private fun updateSkuUi(skuDetailsList: MutableList<SkuDetails>) {
        Logger.log(TAG, "updating UI with Sku details")

        val choiceContainer = findViewById<GridLayout>(R.id.choice_grid)
        val menuItems = SkuCatalog.skus.size

        // Catalog position i maps to grid child i, so the grid needs at least as many children as
        // SkuCatalog.skus. A SKU with no returned details leaves its tile untouched.
        for (i in 0 until menuItems) {
            val sku = SkuCatalog.skus[i]
            var details: SkuDetails? = null
            for (candidate in skuDetailsList) {
                // The match ignores case, and the first matching entry wins.
                if (candidate.sku.equals(sku, ignoreCase = true)) {
                    details = candidate
                    break
                }
            }

            if (details != null) {
                Logger.log(TAG, "found item$i == $sku")
                val item = choiceContainer.getChildAt(i) as TextView
                item.visibility = View.VISIBLE
                // Strips " (evsaria)" from the store title before display. Line one of the tile is
                // the cleaned title and line two the price, which onClick relies on when it cuts
                // at the newline.
                val text = details.title.replace(" (evsaria)", "")
                item.text = "%s\n%s".format(text, details.price)
                item.setOnClickListener(this)
                item.tag = details
            }
        }

        // Preselects the tile for the requested amount. performClick goes through onClick, so a
        // tile that got no details (no SkuDetails tag) is not selected.
        if (intent.hasExtra("amount")) {
            val selectedAmount = intent.getIntExtra("amount", 0)
            val index = SkuCatalog.indexOf(selectedAmount)
            choiceContainer.getChildAt(index).performClick()
        }
    }

    private fun handlePurchase(purchase: Purchase) {
        // On a successful verification the order id is stored under the token before consumeAsync,
        // so onConsumeFinished can find it. A null or failed result shows an alert and the
        // purchase is not consumed.
        billingViewModel.verifyResult.observe(this, Observer result@{
            if (it != null) {
                if (it.success) {
                    val token = purchase.purchaseToken
                    val orderId = purchase.orderId
                    orderIds[token] = orderId
                    billingManager.consumeAsync(token)
                } else {
                    showAlert(getString(R.string.payment_verification_failed))
                }
            } else {
                showAlert(getString(R.string.payment_verification_failed))
            }
        })
        // The observer is attached before the request starts, so the result is not missed.
        billingViewModel.verifyPurchase(purchase, SharedPref.getUserId(this))
    }

    private fun sendPaymentToServer(token: String, orderId: String, retryCount: Int) {
        // A non-null result logs a success event and shows the new balance. Dismissing the dialog
        // sets RESULT_OK and finishes. A null result logs a failure event instead.
        billingViewModel.updateResult.observe(this, Observer {
            if (it != null) {
                val bundle = Bundle()
                bundle.putString("payment_method", "google")
                AnalyticsEvents.logEvent(analytics, sharedPref, "wallet_payment_successful", bundle)
                val balance = it.balance
                binding.tvGidiBalance.text = getString(R.string.gidi_, balance)
                val message = getString(R.string.payment_successful, balance)
                showAlert(message) {
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            } else {
                val bundle = Bundle()
                bundle.putString("payment_method", "google")
                AnalyticsEvents.logEvent(analytics, sharedPref, "wallet_payment_failed", bundle)
                showAlert(getString(R.string.payment_verification_failed))
            }
        })

        // retryCount is passed through unchanged, and onConsumeFinished always sends 1.
        billingViewModel.updateTransaction(token, orderId, retryCount, SharedPref.getUserId(this))
    }

    private inner class BillingListener : BillingManager.BillingManagerListener {
        override fun onPurchasesUpdated(purchases: MutableSet<Purchase>?) {
            // A null set is ignored. Each purchase is verified on its own.
            purchases?.forEach { handlePurchase(it) }
        }

        override fun onConsumeFinished(token: String?, result: Int) {
            Logger.log(TAG, "Consumption finished. Purchase token: $token, result: $result")
            if (result == BillingClient.BillingResponseCode.OK) {
                // Update balance on the server.
                Logger.log(TAG, "Consumption successful. Provisioning.")
                // A token with no stored order id sends an empty string. A null token skips the
                // server update entirely.
                val orderId = orderIds[token] ?: ""
                if (token != null) {
                    sendPaymentToServer(token, orderId, 1)
                }
            } else {
                // A failed consumption never reaches the server, so the balance is not updated.
                val message = getString(R.string.payment_verification_failed)
                showAlert(message)
            }
            Logger.log(TAG, "End consumption flow.")
        }

        /**
         * Setup completion is what starts the product query, and so the grid display.
         */
        override fun onSetupFinished() = querySkuDetails()
    }

    companion object {
        private const val TAG = "GoogleBilling"
    }
}
