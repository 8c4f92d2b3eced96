/*
 * Runs the wallet screen: it shows the home fragment, then answers fragment callbacks by opening
 * dialog fragments for sharing, choosing a payment method, paying and reporting the result. The
 * launch intent carries an auto-load flag as JSON, an amount and optional payment metadata.
 * onCreate turns the flag into fromSubscription, which decides whether a finish event closes the
 * screen and is passed to the home and success fragments. For the three "FW_" options,
 * startPaymentMethod records the method and asks the view model to start a payment. The
 * paymentResult observer then launches the Flutterwave checkout, onActivityResult sends the
 * outcome for verification, and the verify observer logs analytics and shows success or a toast.
 */
package com.evsaria.wallet.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.ProgressBar
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.evsaria.R
import com.evsaria.core.util.extensions.showToast
import com.evsaria.core.util.extensions.toJson
import com.evsaria.core.model.ApiResponse as DataResponse
import com.evsaria.core.model.Resource
import com.evsaria.databinding.ActivityWalletHomeBinding
import com.evsaria.util.AnalyticsEvents.EventLogger
import com.evsaria.util.BaseActivity
import com.evsaria.util.Logger
import com.evsaria.util.SharedPref
import com.evsaria.wallet.FlutterwavePaymentManager
import com.evsaria.wallet.model.Balance
import com.evsaria.wallet.model.FlutterwaveTransaction
import com.evsaria.wallet.model.FlutterwaveVerifyRequest
import com.evsaria.wallet.model.PaymentLink
import com.evsaria.wallet.dto.MetaData as PaymentMetaData
import com.evsaria.wallet.model.PaymentResponse
import com.evsaria.wallet.model.PaystackVerifyResult
import com.evsaria.wallet.fragment.BankPaymentFragment
import com.evsaria.wallet.fragment.BankPaymentVerificationFragment
import com.evsaria.wallet.fragment.CardPaymentFragment
import com.evsaria.wallet.fragment.FragmentViewModel
import com.evsaria.wallet.fragment.InfoDialogFragment
import com.evsaria.wallet.fragment.OptionFragment
import com.evsaria.wallet.fragment.USSDPaymentFragment
import com.evsaria.wallet.fragment.WalletHomeFragment
import com.evsaria.wallet.fragment.WalletLoadSuccesfulFragment
import com.evsaria.wallet.fragment.WalletPaymentMethodFragment
import com.evsaria.wallet.fragment.WalletShareConfirmFragment
import com.evsaria.wallet.viewmodel.WalletViewModel
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlin.properties.Delegates
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Implements the listener interfaces of seven hosted fragments, so those fragments report actions
 * by calling methods here rather than reaching each other directly.
 */
class WalletActivity : BaseActivity(), WalletHomeFragment.WalletActionListener,
    WalletPaymentMethodFragment.PaymentOptionListener,
    CardPaymentFragment.PaymentListener,
    BankPaymentFragment.OnPaymentListener,
    USSDPaymentFragment.OnFragmentInteractionListener,
    WalletShareConfirmFragment.ShareActionListener,
    BankPaymentVerificationFragment.OnVerificationListener {

    /**
     * The layout is inflated and set as the content view on the first read of binding, not at a
     * fixed point in onCreate.
     */
    private val binding: ActivityWalletHomeBinding by lazy {
        DataBindingUtil.setContentView<ActivityWalletHomeBinding>(
            this,
            R.layout.activity_wallet_home
        )
    }

    /**
     * Holds the paymentMethod chosen in startPaymentMethod, which the verify observer reads back
     * later for its analytics events.
     */
    private val flutterwaveManager: FlutterwavePaymentManager by lazy {
        FlutterwavePaymentManager(this)
    }

    private val firebaseAnalytics: FirebaseAnalytics by inject()
    private val sharedPref: SharedPref by inject()


    override val viewModel: WalletViewModel
        get() = walletViewModel

    /**
     * Reading this id forces the lazy binding, and so the layout, to be created.
     */
    override val loadingLayoutId: Int get() {
        return binding.walletActivityProgressBar.id
    }

    private val walletViewModel: WalletViewModel by viewModel()

    private val fragmentViewModel: FragmentViewModel by viewModel()
    private val progressBar: ProgressBar by lazy {
        binding.walletActivityProgressBar
    }
    private var walletHomeFragment: WalletHomeFragment? = null
    private var walletShareConfirmFragment: WalletShareConfirmFragment? = null
    private var walletLoadSuccessfulFragment: WalletLoadSuccesfulFragment? = null
    private var infoDialogFragment: InfoDialogFragment? = null
    private var walletPaymentMethodFragment: WalletPaymentMethodFragment? = null
    /**
     * Taken from the launch intent, 0.0 when absent, and passed only to the home fragment.
     */
    private var amount: Double = 0.0
    /**
     * Latest balance value from the view model, left at "0" until data arrives, and sent to the
     * Google Play billing screen.
     */
    private var balance = "0"
    private var bankPaymentFragment: BankPaymentFragment? = null
    private var cardPaymentFragment: CardPaymentFragment? = null
    private var ussdPaymentFragment: USSDPaymentFragment? = null
    private var bankPaymentVerificationFragment: BankPaymentVerificationFragment? = null
    private var optionFragment: OptionFragment? = null
    /**
     * Delegates.notNull makes any read before onCreate assigns it throw, so every callback that
     * uses it must run after onCreate.
     */
    private var fromSubscription: Boolean by Delegates.notNull()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        amount = intent.getDoubleExtra("amount", 0.0)
        val autoLoadJson = intent.getStringExtra("EXTRA_AUTO_LOAD")
        var autoLoad: Boolean? = null
        try {
            // Parses the JSON text written by createIntent, so "true" gives true; a missing extra
            // makes Gson return null.
            autoLoad = Gson().fromJson<Boolean>(autoLoadJson, BooleanTypeToken().type)
        } catch (e: Exception) {
            // an unreadable extra counts as not set
        }
        // A null or unreadable flag counts as false, so a plain launch behaves as a normal wallet
        // visit.
        fromSubscription = autoLoad ?: false
        // On recreation the fragment manager restores the existing home fragment, so adding one
        // again here would stack a duplicate.
        if (savedInstanceState == null) loadHomeFragment(fromSubscription)

        // Resources whose data is null leave the last known balance in place rather than resetting
        // it.
        walletViewModel.balance.observe(this, Observer<Resource<Balance>> {
            if (it?.data != null) {
                balance = it.data.value
            }
        })

        // Outside the subscription flow the finish event is ignored and the wallet stays open.
        fragmentViewModel.finishEvent.observe(this, Observer<Unit> {
            if (fromSubscription) {
                this.finish()
            }
        })

        // Second step of the Flutterwave flow: the transaction reference and the link's url and
        // reference go to the manager to open checkout.
        walletViewModel.paymentResult.observe(this, Observer<Pair<FlutterwaveTransaction, PaymentLink>> { resource ->
            val reference = resource.first.reference
            val paymentLink = resource.second

            flutterwaveManager.startPayment(
                paymentLink.url,
                paymentLink.reference,
                reference
            )
        })

        // Last step of the Flutterwave flow, fed by the verify request made in onActivityResult.
        walletViewModel.flutterwaveVerifyStateData.observe(this, Observer<DataResponse<PaystackVerifyResult>> {
            val result = it.data

            // On failure, error is force-unwrapped, so a response carrying neither throws here.
            if (result?.success == true) {
                // Only data present with success true counts as success; null data falls to the
                // failure branch.
                val params = Bundle()
                // Holds the code stored by startPaymentMethod, such as "FW_Card".
                params.putString("payment_method", flutterwaveManager.paymentMethod)
                EventLogger.logEvent(
                    firebaseAnalytics,
                    sharedPref,
                    "wallet_payment_successful",
                    params
                )

                onPaymentSuccess()

            } else {
                val params = Bundle()
                params.putString("payment_method", flutterwaveManager.paymentMethod)
                EventLogger.logEvent(firebaseAnalytics, sharedPref, "wallet_payment_failed", params)

                showToast(it.error!!.message)
            }
        })
    }

    /**
     * Sets every dialog shown through here as cancelable, overriding whatever a caller set
     * beforehand.
     */
    private fun showDialog(dialog: DialogFragment) {
        val ft = supportFragmentManager.beginTransaction()

        dialog.isCancelable = true

        val tag = String.format("%s", dialog.tag)
        dialog.show(ft, tag)
    }

    private fun loadHomeFragment(fromSubscription: Boolean) {
        walletHomeFragment = WalletHomeFragment.newInstance(amount, fromSubscription)
        loadFragment(walletHomeFragment)
    }

    /**
     * A null fragment throws here, and replace removes whatever fragment the container held
     * before.
     */
    private fun loadFragment(fragment: Fragment?) {
        supportFragmentManager
            .beginTransaction()
            .replace(binding.container.id, fragment!!)
            .commit()
    }

    companion object {
        /**
         * The flag is stored as JSON text to match the Gson parse in onCreate; metaData may be
         * null and is read back by the bank, card and USSD screens.
         */
        fun createIntent(context: Context, autoLoad: Boolean, metaData: PaymentMetaData?) =
            Intent(context, WalletActivity::class.java)
                .putExtra("EXTRA_AUTO_LOAD", autoLoad.toJson())
                .putExtra("EXTRA_META_DATA", metaData)
    }

    /**
     * Each share request builds a fresh dialog, replacing the reference kept from any earlier one.
     */
    override fun onShareGidi() {
        walletShareConfirmFragment = WalletShareConfirmFragment.createFragment()

        showDialog(walletShareConfirmFragment!!)
    }

    /**
     * This picker is the only dialog dismissCurrentDialog closes, so the field must point at the
     * one on screen.
     */
    override fun onLoadGidi() {
        walletPaymentMethodFragment = WalletPaymentMethodFragment.newInstance()

        showDialog(walletPaymentMethodFragment!!)
    }

    override fun onShareSuccess() {
        infoDialogFragment = InfoDialogFragment.newInstance()

        showDialog(infoDialogFragment!!)
    }

    /**
     * Supplies the generic Type that Gson's fromJson needs to return a Boolean.
     */
    class BooleanTypeToken : TypeToken<Boolean>()

    /**
     * Unrecognised codes do nothing; the three "FW_" codes go to the Flutterwave path with the
     * code itself as the method name.
     */
    override fun onPaymentOptionSelected(paymentCode: String) {

        when (paymentCode) {
            "Quickteller" -> openQuickteller()
            "Bank" -> showBankPayment()
            "Card" -> showCardPayment()
            "USSD" -> showUssdPayment()
            "Google" -> launchGooglePlayBilling()
            "FW_MobileMoney", "FW_Bank", "FW_Card" -> startPaymentMethod(paymentCode)
        }
    }

    /**
     * The option may be null and is handed to the fragment unchanged.
     */
    override fun onOptionRequested(option: String?) {
        optionFragment = OptionFragment.newInstance()
        optionFragment?.setPaymentOption(option)
        showDialog(optionFragment!!)
    }

    /**
     * Reached from the verify observer and from fragment listeners; the picker is closed before
     * the success dialog opens, and fromSubscription is passed on.
     */
    override fun onPaymentSuccess() {
        Logger.debug("com.evsaria.log", "activity showWalletLoadSuccessful")
        dismissCurrentDialog()
        walletLoadSuccessfulFragment =
            WalletLoadSuccesfulFragment.newInstance(fromSubscription)

        showDialog(walletLoadSuccessfulFragment!!)

        walletViewModel.balance
    }

    override fun onPaymentFailed(option: String) {
        // Pushes the failed option back into the view model's payment code input.
        walletViewModel.setPaymentCodeInput(option)
    }

    override fun onPaymentRequested(
        bankRef: String?,
        customerEmail: String?,
        customerPhone: String?,
        package_order: String?,
        orderId: Int,
        packageDescription: String?
    ) {

        // A null email becomes an empty string, while the other values pass through unchanged,
        // null or not.
        bankPaymentVerificationFragment = BankPaymentVerificationFragment.create()
        bankPaymentVerificationFragment?.isCancelable = true
        bankPaymentVerificationFragment?.setVerificationData(
            bankRef,
            customerEmail ?: "",
            customerPhone,
            package_order,
            orderId,
            packageDescription
        )
        showDialog(bankPaymentVerificationFragment!!)

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        // The toolbar up button closes the wallet instead of navigating to a parent screen.
        if (id == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onHideProgress() {
        progressBar.visibility = View.GONE
    }

    override fun onShowProgress() {
        progressBar.visibility = View.VISIBLE
    }

    /**
     * The metadata extra is null when createIntent was given null, and the fragment receives it as
     * is.
     */
    private fun showBankPayment() {
        val params = Bundle()
        params.putString("payment_method", "bank")
        EventLogger.logEvent(firebaseAnalytics, sharedPref, "wallet_payment_method_selected", params)

        bankPaymentFragment = BankPaymentFragment.newInstance(intent
            .getParcelableExtra("EXTRA_META_DATA")
        )
        showDialog(bankPaymentFragment!!)
    }

    private fun showCardPayment() {
        val params = Bundle()
        params.putString("payment_method", "card")
        EventLogger.logEvent(firebaseAnalytics, sharedPref, "wallet_payment_method_selected", params)

        // Uses the same analytics event as the other methods, with the method name as its only
        // parameter.
        cardPaymentFragment = CardPaymentFragment.newInstance(intent
            .getParcelableExtra("EXTRA_META_DATA")
        )
        cardPaymentFragment?.isCancelable = true
        showDialog(cardPaymentFragment!!)
    }

    /**
     * First step of the Flutterwave flow; paymentMethod is set before the view model starts, so
     * the later success or failure events carry the right method.
     */
    private fun startPaymentMethod(paymentMethod: String) {

        val params = Bundle()
        params.putString("payment_method", paymentMethod)
        EventLogger.logEvent(firebaseAnalytics, sharedPref, "wallet_payment_method_selected", params)

        flutterwaveManager.paymentMethod = paymentMethod

        walletViewModel.startFlutterwavePayment()
    }

    private fun launchGooglePlayBilling() {
        val params = Bundle()
        params.putString("payment_method", "google")
        EventLogger.logEvent(firebaseAnalytics, sharedPref, "wallet_payment_method_selected", params)

        // Request code 5001 is what onActivityResult checks to close the picker after a successful
        // purchase.
        startActivityForResult(
            Intent(this, GooglePlayBillingActivity::class.java)
                .putExtra("amount", walletViewModel.getSelectedWalletId())
                .putExtra("Balance", balance),
            5001
        )
    }

    private fun openQuickteller() {
        val params = Bundle()
        params.putString("payment_method", "quickteller")
        EventLogger.logEvent(firebaseAnalytics, sharedPref, "wallet_payment_method_selected", params)

        // Opens the address in an external viewer; nothing reports back to this screen afterwards.
        val intent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse(getString(R.string.quickteller_url))
        )
        startActivity(intent)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Every result, whatever its request code, goes to the Flutterwave manager first, together
        // with the callback below.
        flutterwaveManager.handleActivityResult(requestCode, resultCode, data, object :
            FlutterwavePaymentManager.PaymentCallback {
            override fun onSuccess(response: PaymentResponse) {
                // Builds the verify request from the transaction id and reference plus the stored
                // user id; its answer arrives through flutterwaveVerifyStateData.
                val paystackVerifyRequest = FlutterwaveVerifyRequest(
                    response.transaction.id,
                    response.transaction.reference,
                    SharedPref.getUserId(this@WalletActivity)
                )

                viewModel.verifyFlutterwaveTransaction(paystackVerifyRequest)
            }

            override fun onError(error: String) {
                // The error text is inserted into the formatted payment_error_s string before it
                // is shown.
                showToast(getString(R.string.payment_error_s, error))
            }
        }
        )

        // Only a successful Google Play billing return closes the picker here.
        if (requestCode == 5001 && resultCode == RESULT_OK) {
            dismissCurrentDialog()
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    private fun showUssdPayment() {
        val params = Bundle()
        params.putString("payment_method", "ussd")
        EventLogger.logEvent(firebaseAnalytics, sharedPref, "wallet_payment_method_selected", params)

        // Receives the same launch metadata as the bank and card screens, null included.
        ussdPaymentFragment = USSDPaymentFragment.newInstance(intent
            .getParcelableExtra("EXTRA_META_DATA")
        )
        ussdPaymentFragment?.isCancelable = true
        showDialog(ussdPaymentFragment!!)
    }

    /**
     * Closes only the payment method picker; a failure to dismiss is logged and swallowed, so
     * callers carry on to show their next dialog.
     */
    private fun dismissCurrentDialog() {
        try {
            walletPaymentMethodFragment?.dismiss()
        } catch (e: Exception) {
            Logger.error("com.evsaria.log", e.message, e)
        }
    }

    /** A refused share is told to the user; the share form stays open to try again. */
    override fun onShareError(message: String) {
        showToast(message)
    }
}
