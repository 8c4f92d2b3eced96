package com.evsaria.subscription

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import com.android.billingclient.api.BillingClient
import com.evsaria.R
import com.evsaria.home.everyTapLands
import com.evsaria.home.tap
import com.evsaria.standin.backend.BackendState
import com.evsaria.standin.backend.Reply
import com.evsaria.standin.backend.wallet
import com.evsaria.standin.payment.FlutterwaveCheckoutActivity
import com.evsaria.wallet.FlutterwavePaymentManager
import com.evsaria.wallet.activity.GooglePlayBillingActivity
import com.evsaria.wallet.activity.WalletActivity
import com.evsaria.wallet.fragment.CardPaymentFragment
import com.evsaria.wallet.fragment.InfoDialogFragment
import com.evsaria.wallet.fragment.WalletLoadSuccesfulFragment
import com.evsaria.wallet.fragment.WalletPaymentMethodFragment
import com.evsaria.wallet.fragment.WalletShareConfirmFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The older wallet screen (WalletActivity), opened by its own intent for a signed-in user; sharing gidis from it and loading them. */
@RunWith(RobolectricTestRunner::class)
class LegacyWalletTest : SubscriptionScreens() {

    /** Spinners tell their choice as Android does, on the frame that lays them out (Robolectric's own shadow passes no row view). */
    @Before
    fun realSpinners() { System.setProperty("robolectric.useRealSpinnerSelection", "true") }

    @After
    fun shadowSpinners() { System.clearProperty("robolectric.useRealSpinnerSelection"); BillingClient.purchaseToken = null }

    private fun openWallet(): FragmentActivity {
        logIn()
        val context = ApplicationProvider.getApplicationContext<Application>()
        return start(WalletActivity::class.java, WalletActivity.createIntent(context, false, null)).also { lastActivity = it }
    }

    private fun friend(): BackendState.User = backend.state.addUser("bola@example.com", "secret2", "8030000001", "234", "Bola", "Ade", "Email")

    /** The share section: [gidis] to the Nigerian number 0803 000 0001, confirmed with the user's password once the recipient's name shows, with [taps] taps on confirm. */
    private fun share(activity: FragmentActivity, gidis: String, taps: Int = 1) {
        tap(activity.findViewById(R.id.image_view_drop_down_share_gidi))
        val countries = activity.findViewById<Spinner>(R.id.country_code_drop_down)
        countries.setSelection((0 until countries.count).first { countries.getItemAtPosition(it).toString() == "Nigeria (+234)" })
        layOut(activity.window.decorView) // the spinner tells its choice on the next frame
        shadowOf(Looper.getMainLooper()).idle()
        activity.findViewById<EditText>(R.id.edit_text_share_gidi_amount).setText(gidis)
        activity.findViewById<EditText>(R.id.edit_text_recipient_phone_no).setText("08030000001")
        tap(activity.findViewById(R.id.button_share_gidi))
        waitFor("the recipient's name") { shows(activity, "Bola Ade") }
        everyTapLands(activity)
        val dialog = activity.find<WalletShareConfirmFragment>().requireView()
        dialog.findViewById<EditText>(R.id.secret_answer_editText).setText("secret1")
        synchronized(backend.state) { repeat(taps) { tap(dialog.findViewById(R.id.confirm)) } } // the server answers after the last tap
    }

    /** The wallet shows the balance, and gidis shared with another user's number move once the user confirms. */
    @Test
    fun walletShowsTheBalanceAndSharesGidis() {
        backend.state.wallet.setBalance(userId, 800.0)
        val friend = friend()
        val activity = openWallet()
        waitFor("the balance") { shows(activity, "800.0") }
        everyTapLands(activity)
        share(activity, "300")
        waitFor("the share is confirmed") { fragments(activity.supportFragmentManager).any { it is InfoDialogFragment } }
        assertEquals(500.0, backend.state.wallet.balanceOf(userId), 0.0)
        assertEquals(300.0, backend.state.wallet.balanceOf(friend.userId), 0.0)
    }

    /** A second tap on confirm while the share is on its way shares nothing more. */
    @Test
    fun tappingConfirmTwiceSharesOnce() {
        backend.state.wallet.setBalance(userId, 800.0)
        val friend = friend()
        val activity = openWallet()
        share(activity, "300", taps = 2)
        waitFor("the share is confirmed") { fragments(activity.supportFragmentManager).any { it is InfoDialogFragment } }
        assertEquals(1, backend.requestsTo("POST", "/v1/wallet/{u}/share").size)
        assertEquals(300.0, backend.state.wallet.balanceOf(friend.userId), 0.0)
    }

    /** A balance the server fails to give is told as a failed request. */
    @Test
    fun aFailedBalanceIsTold() {
        backend.route("GET", "/v2/wallet/{userId}/balance") { Reply.error(500, "Unavailable") }
        openWallet()
        waitFor("the failure is told") { ShadowToast.getTextOfLatestToast() == "Request failed" }
    }

    /** Sharing more than the balance: the server refuses, its reason is shown, and nothing moves. */
    @Test
    fun sharingMoreThanTheBalanceShowsWhy() {
        backend.state.wallet.setBalance(userId, 100.0)
        val friend = friend()
        val activity = openWallet()
        share(activity, "300")
        waitFor("the refusal") { ShadowToast.getTextOfLatestToast() == "Insufficient balance" }
        assertTrue(fragments(activity.supportFragmentManager).none { it is InfoDialogFragment })
        assertEquals(100.0, backend.state.wallet.balanceOf(userId), 0.0)
        assertEquals(0.0, backend.state.wallet.balanceOf(friend.userId), 0.0)
    }

    /** Loads 500 gidis from the wallet's load section with the payment method [method]. */
    private fun load(activity: FragmentActivity, method: String) {
        activity.findViewById<EditText>(R.id.edit_text_amount_to_load).setText("500")
        tap(activity.findViewById(R.id.button_load_gidi))
        waitFor("the payment methods") { fragments(activity.supportFragmentManager).any { it is WalletPaymentMethodFragment && it.isResumed } && shows(activity, method) }
        everyTapLands(activity)
        var row: View = findText(activity.find<WalletPaymentMethodFragment>().requireView(), method)!!
        while (!row.hasOnClickListeners()) row = row.parent as View
        tap(row)
    }

    /** Pays 500 gidis in Flutterwave's checkout, opened from the wallet's load section; the server learns of the payment only if [reported]. */
    private fun loadWithFlutterwave(activity: FragmentActivity, reported: Boolean) {
        load(activity, "Flutterwave")
        waitFor("the checkout") { backend.sawRequest("POST", "/v2/wallet/{u}/payment/transactions/id") && shadowOf(activity).peekNextStartedActivityForResult() != null }
        val started = shadowOf(activity).nextStartedActivityForResult
        val checkout = start(FlutterwaveCheckoutActivity::class.java, Intent(started.intent))
        assertEquals(listOf("Pay NGN 500.00"), texts(checkout.window.decorView)) // the top-up's amount, from the payment page's link
        checkout.pay(9003)
        if (reported) backend.state.wallet.confirmCharge(started.intent.getStringExtra(FlutterwavePaymentManager.EXTRA_TX_REFERENCE)!!) // what Flutterwave reports to the server
        shadowOf(activity).receiveResult(started.intent, shadowOf(checkout).resultCode, shadowOf(checkout).resultIntent)
    }

    /** Loading 500 gidis with Flutterwave: the server opens the transaction for the payment link, the checkout takes the payment, and once the server verified it the wallet is credited. */
    @Test
    fun loadingGidisWithFlutterwaveCreditsTheWallet() {
        val activity = openWallet()
        loadWithFlutterwave(activity, reported = true)
        waitFor("the load is confirmed") { fragments(activity.supportFragmentManager).any { it is WalletLoadSuccesfulFragment } }
        assertEquals(500.0, backend.state.wallet.balanceOf(userId), 0.0)
    }

    /** Loading 500 gidis with Google Play: the pack the store sold is verified by the server, consumed, and the wallet credited. */
    @Test
    fun loadingGidisWithGooglePlayCreditsTheWallet() {
        val wallet = openWallet()
        load(wallet, "Google Pay")
        waitFor("the Google Play checkout") { shadowOf(wallet).peekNextStartedActivityForResult() != null }
        BillingClient.purchaseToken = "gp-gidi-1" // the user pays in the store's sheet
        backend.state.wallet.registerGooglePurchase("gp-gidi-1", "gidi_500") // what Google Play tells the server
        val checkout = start(GooglePlayBillingActivity::class.java, shadowOf(wallet).nextStartedActivityForResult.intent).also { lastActivity = it }
        waitFor("the 500 gidi pack") { shows(checkout, "gidi_500") }
        everyTapLands(checkout)
        tap(checkout.findViewById(R.id.confirm_btn))
        waitFor("the new balance") { shows(checkout, "500.0 Gidi") }
        assertEquals(500.0, backend.state.wallet.balanceOf(userId), 0.0)
        assertTrue(backend.sawRequest("PUT", "/v1/wallet/topup/google/transactions"))
    }

    /** The checkout's word alone credits nothing: a payment the server never got is not verified, and its reason is shown. */
    @Test
    fun anUnverifiedFlutterwaveLoadCreditsNothing() {
        val activity = openWallet()
        loadWithFlutterwave(activity, reported = false)
        waitFor("the server's answer") { ShadowToast.getTextOfLatestToast() == "Transaction is not verified" }
        assertTrue(fragments(activity.supportFragmentManager).none { it is WalletLoadSuccesfulFragment })
        assertEquals(0.0, backend.state.wallet.balanceOf(userId), 0.0)
    }

    /** Loading gidis by card: 500 gidis at 0.1347 cost 67.35, and the card form asks the server for one Paystack transaction of 6735 kobo, though continue is tapped twice (the SDK's charge can't run here). */
    @Test
    fun loadingGidisByCardInitialisesOneTransactionOfTheAmount() {
        backend.state.wallet.gidiRate = 0.1347
        val activity = openWallet()
        load(activity, "Card")
        waitFor("the card form") { fragments(activity.supportFragmentManager).any { it is CardPaymentFragment && it.isResumed } }
        val form = activity.find<CardPaymentFragment>().requireView()
        form.findViewById<EditText>(R.id.edit_text_card_number).setText("4084084084084081")
        form.findViewById<EditText>(R.id.edit_text_card_expiry).setText("12/30")
        form.findViewById<EditText>(R.id.edit_text_card_cvv).setText("408")
        everyTapLands(activity)
        repeat(2) { tap(form.findViewById(R.id.continue_button)) }
        waitFor("the transaction is initialised") { backend.sawRequest("POST", "/v1/wallet/{u}/topup/paystack/transaction/initialize") }
        assertEquals(listOf(67.35), backend.state.wallet.charges.values.map { it.amount })
    }
}
