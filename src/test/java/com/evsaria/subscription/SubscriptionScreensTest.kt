package com.evsaria.subscription

import android.os.Looper
import android.view.View
import android.widget.EditText
import com.evsaria.R
import com.evsaria.standin.backend.WalletBook
import com.evsaria.standin.backend.wallet
import com.evsaria.subscription.fragment.CardPaymentFragment
import com.evsaria.subscription.fragment.PaymentMethodsFragment
import com.evsaria.subscription.fragment.PromoCodeDialog
import com.evsaria.subscription.fragment.SavedPaymentMethodsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Subscribing: a plan paid from the wallet or by Google Play, a renewal on a saved card, promo codes. */
@RunWith(RobolectricTestRunner::class)
class SubscriptionScreensTest : SubscriptionScreens() {

    /** Job 40: the subscription screen's plan, paid from the wallet: the price is taken and the Plans tab shows the plan. */
    @Test
    fun subscribingPaysFromTheWallet() {
        backend.state.wallet.setBalance(userId, 1500.0)
        val (activity, subscription) = openSubscriptionScreen()
        waitFor("the plans are loaded") { backend.sawRequest("GET", "/v2/learning/{u}/programs/5/subscription/plans") }
        shadowOf(Looper.getMainLooper()).idle()
        subscription.viewModel.purchase() // the pay button, on the plan chosen for the user (Premium monthly)
        waitFor("the payment methods") { fragments(activity.supportFragmentManager).any { it is PaymentMethodsFragment && it.isResumed } && shows(activity, "Wallet") }
        clickRow(activity, "Wallet")
        activity.findViewById<View>(R.id.action_button).performClick()
        waitFor("the payment went through") { backend.sawRequest("POST", "/v2/wallet/{u}/payment") }
        assertEquals(500.0, backend.state.wallet.balanceOf(userId), 0.0)
        assertEquals("Premium", backend.state.wallet.subscriptionOf(userId, 5)!!.plan.plan)
    }

    /** Job 41: a card payment initialises the Paystack transaction for the plan's price (the SDK's charge can't run here). */
    @Test
    fun cardPaymentInitialisesThePaystackTransaction() {
        val (activity, subscription) = openSubscriptionScreen()
        waitFor("the plans are loaded") { backend.sawRequest("GET", "/v2/learning/{u}/programs/5/subscription/plans") }
        shadowOf(Looper.getMainLooper()).idle()
        subscription.viewModel.purchase()
        waitFor("the payment methods") { fragments(activity.supportFragmentManager).any { it is PaymentMethodsFragment && it.isResumed } && shows(activity, "Card") }
        clickRow(activity, "Card")
        activity.findViewById<View>(R.id.action_button).performClick()
        waitFor("the card form") { fragments(activity.supportFragmentManager).any { it is CardPaymentFragment && it.isResumed } }
        activity.findViewById<EditText>(R.id.card_number_editText).setText("4084 0840 8408 4081")
        activity.findViewById<EditText>(R.id.expiry_date_editText).setText("12/30")
        activity.findViewById<EditText>(R.id.cvv_editText).setText("408")
        activity.findViewById<View>(R.id.continue_button).performClick()
        waitFor("the transaction is initialised") { backend.sawRequest("POST", "/v1/wallet/{u}/topup/paystack/transaction/initialize") }
        val init = backend.requestsTo("POST", "/v1/wallet/{u}/topup/paystack/transaction/initialize").single()
        assertTrue(init.body, init.body.contains("100000"))
        waitFor("the card is saved") { book().savedMethods[userId].orEmpty().any { it.last4 == 4081 } }
        assertEquals(null, book().subscriptionOf(userId, 5)) // nothing paid until the charge is verified
    }

    private fun book() = backend.state.wallet

    /** Job 45: paying with Google Play when the store made no purchase: nothing is verified, nothing subscribed. */
    @Test
    fun googlePlayWithoutAPurchaseSubscribesNothing() {
        val (activity, subscription) = openSubscriptionScreen()
        waitFor("the plans are loaded") { backend.sawRequest("GET", "/v2/learning/{u}/programs/5/subscription/plans") }
        shadowOf(Looper.getMainLooper()).idle()
        subscription.viewModel.purchase()
        waitFor("the payment methods") { fragments(activity.supportFragmentManager).any { it is PaymentMethodsFragment && it.isResumed } && shows(activity, "Google Pay") }
        clickRow(activity, "Google Pay")
        activity.findViewById<View>(R.id.action_button).performClick()
        waitFor("the store's answer") { ShadowToast.getTextOfLatestToast() == "Transaction is not verified" }
        assertTrue(backend.requestsTo("PUT", "/v1/wallet/topup/google/transactions/verify").isEmpty())
        assertEquals(null, backend.state.wallet.subscriptionOf(userId, 5))
    }

    /** Job 46: renewing an expired plan offers the saved card, and charging it renews the plan. */
    @Test
    fun renewingChargesTheSavedCard() {
        val book = backend.state.wallet
        book.subscriptions[userId] = hashMapOf(5 to WalletBook.Subscription(5, book.plan(12), false, "2020-01-01T00:00:00"))
        book.savedMethods[userId] = mutableListOf(WalletBook.SavedMethod(77, true, 4081, null, null, null, "visa"))
        val activity = open()
        waitFor("the renew button") { "Renew subscription" in shown(activity) }
        clickText(activity.window.decorView, "Renew subscription")
        waitFor("the saved card") { fragments(activity.supportFragmentManager).any { it is SavedPaymentMethodsFragment && it.isResumed } && "4081" in shown(activity) }
        clickRow(activity, "4081")
        activity.findViewById<View>(R.id.continue_button).performClick()
        waitFor("the charge") { backend.sawRequest("POST", "/v2/wallet/{u}/payment/method/charge") }
        assertTrue(book.subscriptionOf(userId, 5)!!.expiry > "2020-01-01T00:00:00")
    }

    private fun enterPromoCode(code: String): androidx.fragment.app.FragmentActivity {
        val (activity, subscription) = openSubscriptionScreen()
        subscription.subscriptionViewModel.onEvsariaCodeClick() // the "Use a code" row
        waitFor("the promo code dialog") { fragments(activity.supportFragmentManager).any { it is PromoCodeDialog && it.isResumed } }
        val dialog = activity.find<PromoCodeDialog>().requireView()
        dialog.findViewById<EditText>(R.id.code_editText).setText(code)
        dialog.findViewById<View>(R.id.confirm_button).performClick()
        return activity
    }

    /** Job 50: a promo code entered on the subscription screen credits the wallet, and the result says so. */
    @Test
    fun promoCodeCreditsTheWallet() {
        val activity = enterPromoCode("WELCOME500")
        waitFor("the result") { shows(activity, "NGN 500 has been added to your wallet") }
        assertEquals(500.0, backend.state.wallet.balanceOf(userId), 0.0)
    }

    /** An unknown code is refused, and the result dialog shows the server's reason. */
    @Test
    fun anUnknownPromoCodeShowsWhy() {
        val activity = enterPromoCode("NOSUCHCODE")
        waitFor("the refusal") { shows(activity, "Invalid promo code") }
        assertEquals(0.0, backend.state.wallet.balanceOf(userId), 0.0)
    }
}
