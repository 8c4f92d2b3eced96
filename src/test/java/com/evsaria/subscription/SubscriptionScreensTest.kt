package com.evsaria.subscription

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.evsaria.R
import com.evsaria.standin.backend.wallet
import com.evsaria.subscription.fragment.BankUssdFragment
import com.evsaria.subscription.fragment.CardPaymentFragment
import com.evsaria.subscription.fragment.PaymentMethodsFragment
import com.evsaria.subscription.fragment.PlansFragment
import com.evsaria.subscription.fragment.SavedPaymentMethodsFragment
import com.evsaria.subscription.fragment.SubscriptionFragment
import com.evsaria.standin.backend.WalletBook
import com.android.billingclient.api.BillingClient
import com.evsaria.subscription.fragment.PaymentSettingsFragment
import com.evsaria.standin.payment.FlutterwaveCheckoutActivity
import com.evsaria.wallet.FlutterwavePaymentManager
import com.evsaria.subscription.fragment.PromoCodeDialog
import com.evsaria.subscription.fragment.BuyUnitBottomSheet
import com.google.android.material.tabs.TabLayout
import com.evsaria.home.tap
import com.evsaria.home.activity.HomeActivity
import com.evsaria.program.ssp.jsp.home.JspHomeActivity
import com.evsaria.standin.backend.home
import com.evsaria.subscription.activity.SubscriptionActivity
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowToast

/** Subscribing: a plan paid from the wallet, with a saved card, by card, from a bank account, by USSD or by Google Play; promo codes; units bought into the wallet. */
@RunWith(RobolectricTestRunner::class)
class SubscriptionScreensTest : SubscriptionScreens() {

    @After
    fun noPurchase() { BillingClient.purchaseToken = null }

    /** Taps the plan card titled [period] if given (else the screen offers Premium monthly), then the pay button. */
    private fun payForThePlan(activity: androidx.fragment.app.FragmentActivity, period: String? = null) {
        waitFor("the plans are loaded") { "Month" in composeTexts(activity) }
        fingersReach(activity)
        if (period != null) composeTap(activity) { it == period }
        composeTap(activity) { it.startsWith("Pay ") }
    }

    /** The subscription screen's pay button ([activity]'s, else the screen as the free-plan dialogs open it), then [method] on the payment methods (the user has no saved method). */
    private fun payWith(method: String, period: String? = null, activity: androidx.fragment.app.FragmentActivity = openSubscriptionScreen().first): androidx.fragment.app.FragmentActivity {
        payForThePlan(activity, period)
        waitFor("the payment methods") { fragments(activity.supportFragmentManager).any { it is PaymentMethodsFragment && it.isResumed } && (activity.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.methods_list)?.adapter?.itemCount ?: 0) > 0 }
        fingersReach(activity)
        clickRow(activity, method)
        tap(activity.findViewById(R.id.action_button))
        return activity
    }

    /** The subscription screen's plan, paid from the wallet: the price is taken and the Plans tab shows the plan. */
    @Test
    fun subscribingPaysFromTheWallet() {
        backend.state.wallet.setBalance(userId, 1500.0)
        payWith("Wallet")
        waitFor("the payment went through") { backend.sawRequest("POST", "/v2/wallet/{u}/payment") }
        assertEquals(500.0, backend.state.wallet.balanceOf(userId), 0.0)
        assertEquals("Premium", backend.state.wallet.subscriptionOf(userId, 5)!!.plan.plan)
    }

    /** A Junior learner's JSP home Subscribe opens the Subscription screen; once Basic monthly is paid from the wallet and she comes back, the home shows Subscribed. */
    @Test
    fun juniorPaysFromTheJspHomeAndSeesSubscribed() {
        logIn()
        backend.home.userPrograms[userId] = mutableSetOf(8)
        backend.state.wallet.setBalance(userId, 1500.0)
        val landing = start(HomeActivity::class.java, HomeActivity.createIntent(ApplicationProvider.getApplicationContext())).also { lastActivity = it }
        waitFor("the Junior program") { findText(landing.window.decorView, "Junior School Program") != null }
        clickRow(landing, "Junior School Program")
        waitFor("the JSP home opens") { shadowOf(landing).peekNextStartedActivity()?.component?.className == JspHomeActivity::class.java.name }
        val home = start(JspHomeActivity::class.java, shadowOf(landing).nextStartedActivity).also { lastActivity = it }
        waitFor("Subscribe") { backend.sawRequest("GET", "/v2/learning/{u}/programs/8/subscription") && home.findViewById<View>(R.id.subscribe_Button).isShown }
        tap(home.findViewById(R.id.subscribe_Button))
        waitFor("the Subscription screen opens") { shadowOf(home).peekNextStartedActivity()?.component?.className == SubscriptionActivity::class.java.name }
        controllerOf(home).pause().stop() // covered by the screen it opened
        val subscription = start(SubscriptionActivity::class.java, shadowOf(home).nextStartedActivity).also { lastActivity = it }
        payWith("Wallet", "500.00", subscription) // Basic monthly: the card of NGN 500.00
        waitFor("Payment successful") { ShadowToast.getTextOfLatestToast() == "Payment successful" }
        subscription.onBackPressed()
        waitFor("the Subscription screen closes") { subscription.isFinishing }
        controllerOf(home).restart().resume() // shown again
        lastActivity = home
        waitFor("Subscribed") { home.findViewById<View>(R.id.subscribed_Button).isShown }
        assertFalse(home.findViewById<View>(R.id.subscribe_Button).isShown)
    }

    /** The Plans tab's Subscribe opens the plan's payment, its button reads the price, the saved card picked is charged for the plan, and the Plans tab then shows it. */
    @Test
    fun plansTabSubscribeChargesTheSavedCard() {
        book().savedMethods[userId] = mutableListOf(WalletBook.SavedMethod(77, true, 4081, null, null, null, "visa"), WalletBook.SavedMethod(78, true, 5559, null, null, null, "mastercard"))
        val activity = open()
        waitFor("the Plans tab's Subscribe") { activity.findViewById<TextView>(R.id.subscribe_button)?.text?.toString() == "Subscribe" }
        tap(activity.findViewById(R.id.subscribe_button))
        waitFor("the pay button's text and the plan's benefits, one a line") { "Pay NGN 1,000.00" in composeTexts(activity) &&
            composeTexts(activity).containsAll(listOf("Train", "Battle", "Tournaments", "Unlimited play")) }
        payForThePlan(activity)
        waitFor("the saved cards") { fragments(activity.supportFragmentManager).any { it is SavedPaymentMethodsFragment && it.isResumed } && shows(activity, "5559") }
        fingersReach(activity)
        clickRow(activity, shown(activity).first { it.contains("5559") })
        tap(activity.findViewById(R.id.continue_button))
        // the backend notes the charge once it has answered it, after it has stored the plan
        waitFor("the plan is paid") { book().subscriptionOf(userId, 5) != null && backend.sawRequest("POST", "/v2/wallet/{u}/payment/method/charge") }
        assertTrue(backend.requestsTo("POST", "/v2/wallet/{u}/payment/method/charge").single().body.contains("78"))
        assertEquals("Premium", book().subscriptionOf(userId, 5)!!.plan.plan)
        waitFor("the payment settings") { fragments(activity.supportFragmentManager).any { it is PaymentSettingsFragment && it.isResumed } }
        repeat(3) { activity.onBackPressedDispatcher.onBackPressed(); waitFor("the screen before") { true } } // the saved cards, the plans, the Plans tab
        waitFor("the Plans tab shows the plan") { activity.findViewById<View>(R.id.subscription_card_layout)?.isShown == true && shows(activity, "Plan: Premium") }
    }

    /** Back from the Plans tab's Subscribe, the tabs hold one Plans page: the one left behind is not kept beside a new one. */
    @Test
    fun backOnTheTabsKeepsOnePlansPage() {
        val activity = open()
        waitFor("the Plans tab's Subscribe") { activity.findViewById<TextView>(R.id.subscribe_button)?.text?.toString() == "Subscribe" }
        tap(activity.findViewById(R.id.subscribe_button))
        waitFor("the plans") { fragments(activity.supportFragmentManager).any { it is SubscriptionFragment && it.isResumed } }
        activity.onBackPressedDispatcher.onBackPressed()
        waitFor("the Plans tab again") { activity.findViewById<View>(R.id.subscribe_button)?.isShown == true }
        assertEquals(1, fragments(activity.supportFragmentManager).count { it is PlansFragment })
    }

    /** Back on the payment methods returns to the plans (the screen opened from Home, not as the task's first). */
    @Test
    fun backFromThePaymentMethodsReturnsToThePlans() {
        val (activity, _) = openSubscriptionScreen()
        payForThePlan(activity)
        waitFor("the payment methods") { fragments(activity.supportFragmentManager).any { it is PaymentMethodsFragment && it.isResumed } }
        shadowOf(activity).setIsTaskRoot(false)
        activity.onBackPressed()
        waitFor("the plans again") { fragments(activity.supportFragmentManager).any { it is SubscriptionFragment && it.isResumed } }
        assertFalse(activity.isFinishing)
    }

    /** A card payment initialises the Paystack transaction for the plan's price (the SDK's charge can't run here). */
    @Test
    fun cardPaymentInitialisesThePaystackTransaction() {
        val activity = payWith("Card")
        waitFor("the card form") { fragments(activity.supportFragmentManager).any { it is CardPaymentFragment && it.isResumed } }
        activity.findViewById<EditText>(R.id.card_number_editText).setText("4084 0840 8408 4081")
        activity.findViewById<EditText>(R.id.expiry_date_editText).setText("12/30")
        activity.findViewById<EditText>(R.id.cvv_editText).setText("408")
        fingersReach(activity)
        tap(activity.findViewById(R.id.continue_button))
        waitFor("the transaction is initialised") { backend.sawRequest("POST", "/v1/wallet/{u}/topup/paystack/transaction/initialize") }
        val init = backend.requestsTo("POST", "/v1/wallet/{u}/topup/paystack/transaction/initialize").single()
        assertTrue(init.body, init.body.contains("100000"))
        waitFor("the card is saved") { book().savedMethods[userId].orEmpty().any { it.last4 == 4081 } }
        assertEquals(null, book().subscriptionOf(userId, 5)) // nothing paid until the charge is verified
    }

    private fun book() = backend.state.wallet

    /** Paying from a bank account: the charge asks for the PIN, then the OTP, and the plan starts once both are right (a wrong one is refused and asked again); the dialog then says what was bought. */
    @Test
    fun bankPaymentGoesThroughPinAndOtp() {
        val activity = payWith("Bank")
        payByBank(activity, wrongFirst = true)
        waitFor("the plan is paid") { book().subscriptionOf(userId, 5) != null }
        assertEquals("Premium", book().subscriptionOf(userId, 5)!!.plan.plan)
        waitFor("the success dialog") { shows(activity, "Done") }
        assertTrue(shown(activity).toString(), shows(activity, "the plan or the units you bought"))
        // the account, sent to be saved with each try, is listed once in the plan's payment settings
        val plans = open()
        waitFor("the plan is shown") { shows(plans, "Plan: Premium") }
        tap(plans.findViewById(R.id.payment_settings_layout))
        waitFor("the saved account") { shows(plans, "0123456789") }
        assertEquals(1, shown(plans).count { it.contains("0123456789") })
    }

    /** A bank payment with No: the bank page opens with Yes (save the account) ticked; choosing No pays without saving the account. */
    @Test
    fun bankPaymentWithNoSavesNoAccount() {
        payByBank(payWith("Bank"), save = false)
        waitFor("the plan is paid") { book().subscriptionOf(userId, 5) != null }
        assertEquals(0, book().savedMethods[userId].orEmpty().size)
    }

    /** Units bought on the Wallet tab and paid from a bank account credit the wallet with what was bought. */
    @Test
    fun buyingUnitsByBankCreditsTheWallet() {
        buyUnitsByBank()
        waitFor("the wallet is credited") { book().balanceOf(userId) > 0 }
        assertEquals(1500.0, book().balanceOf(userId), 0.0)
    }

    /** The dialog that says the payment went through stays when the phone turns. */
    @Test
    fun paymentSuccessStaysWhenThePhoneTurns() {
        val activity = buyUnitsByBank()
        waitFor("the success dialog") { shows(activity, "Done") }
        val turned = controllerOf(activity).recreate().get() as androidx.fragment.app.FragmentActivity
        lastActivity = turned
        waitFor("the success dialog, still") { shows(turned, "Done") }
    }

    /** 1500 units bought on the Wallet tab, paid from a bank account. */
    private fun buyUnitsByBank(): androidx.fragment.app.FragmentActivity {
        val activity = open()
        waitFor("the tabs") { activity.findViewById<TabLayout>(R.id.tabLayout)?.tabCount == 2 }
        tap(activity.findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.view) // Wallet
        waitFor("the balance") { shows(activity, "NGN") }
        tap(activity.findViewById(R.id.buy_unit_item_view))
        waitFor("the buy units sheet") { fragments(activity.supportFragmentManager).any { it is BuyUnitBottomSheet && it.isResumed } }
        val sheet = activity.find<BuyUnitBottomSheet>().requireView()
        assertTrue("the sheet is drawn over the wallet", onItsOwnBackground(sheet.findViewById(R.id.pay_button)))
        sheet.findViewById<EditText>(R.id.buy_unit_editText).setText("1500")
        fingersReach(activity)
        tap(sheet.findViewById(R.id.pay_button))
        waitFor("the payment methods") { fragments(activity.supportFragmentManager).any { it is PaymentMethodsFragment && it.isResumed } && shows(activity, "Bank") }
        clickRow(activity, "Bank")
        tap(activity.findViewById(R.id.action_button))
        payByBank(activity)
        return activity
    }

    /** Paying by USSD: picking the bank generates the code to dial for the plan's price. */
    @Test
    fun ussdPaymentShowsTheCodeToDial() {
        val activity = payWith("USSD")
        waitFor("the USSD banks") { fragments(activity.supportFragmentManager).any { it is BankUssdFragment && it.isResumed } && backend.sawRequest("GET", "/v1/wallet/ussd") }
        pickFirst(activity.findViewById(R.id.bank_autoCompleteTextView)) // GTBank, *737#
        waitFor("the code to dial") { shown(activity).any { it.startsWith("*737*") } }
        fingersReach(activity)
        assertTrue(backend.requestsTo("POST", "/v1/wallet/{u}/topup/paystack/charge/ussd").single().body.contains("100000"))
        assertEquals(null, book().subscriptionOf(userId, 5)) // paid only when the bank reports the dialled payment
    }


    /** Flutterwave's checkout (the stand-in), as the Flutterwave screen starts it once the server opened the transaction. */
    private fun flutterwaveCheckout(activity: androidx.fragment.app.FragmentActivity): Pair<ShadowActivity.IntentForResult, FlutterwaveCheckoutActivity> {
        waitFor("the checkout") { backend.sawRequest("POST", "/v2/wallet/{u}/payment/transactions/id") && shadowOf(activity).peekNextStartedActivityForResult() != null }
        val checkout = shadowOf(activity).nextStartedActivityForResult
        assertEquals(FlutterwavePaymentManager.ACTION_PAY, checkout.intent.action)
        return checkout to start(FlutterwaveCheckoutActivity::class.java, Intent(checkout.intent))
    }

    /** The checkout's answer, back to the screen that started it. */
    private fun returnFrom(activity: androidx.fragment.app.FragmentActivity, started: ShadowActivity.IntentForResult, checkout: FlutterwaveCheckoutActivity) {
        shadowOf(activity).receiveResult(started.intent, shadowOf(checkout).resultCode, shadowOf(checkout).resultIntent)
    }

    /** Paying with Flutterwave: the server opens the transaction, the checkout takes the payment, the server verifies it and the plan starts. */
    @Test
    fun flutterwavePaymentIsVerifiedBeforeThePlanStarts() {
        val activity = payWith("Flutterwave")
        val (started, checkout) = flutterwaveCheckout(activity)
        val reference = started.intent.getStringExtra(FlutterwavePaymentManager.EXTRA_TX_REFERENCE)!!
        checkout.pay(9001)
        book().confirmCharge(reference) // what Flutterwave reports to the server
        returnFrom(activity, started, checkout)
        waitFor("the plan's settings") { fragments(activity.supportFragmentManager).any { it is PaymentSettingsFragment && it.isResumed } }
        assertTrue(backend.requestsTo("POST", "/v1/wallet/topup/flutterwave/transactions/verify").single().body.contains(reference))
        assertEquals("Premium", book().subscriptionOf(userId, 5)!!.plan.plan)
    }

    /** A checkout left without paying asks the server nothing; one the server got no payment for is not verified. Neither starts the plan. */
    @Test
    fun flutterwaveWithoutAPaymentSubscribesNothing() {
        val left = payWith("Flutterwave")
        flutterwaveCheckout(left).let { (started, checkout) -> checkout.onBackPressed(); returnFrom(left, started, checkout) }
        val unpaid = payWith("Flutterwave")
        flutterwaveCheckout(unpaid).let { (started, checkout) -> checkout.pay(9002); returnFrom(unpaid, started, checkout) }
        waitFor("the server's answer") { ShadowToast.getTextOfLatestToast() == "Transaction is not verified" }
        assertEquals(1, backend.requestsTo("POST", "/v1/wallet/topup/flutterwave/transactions/verify").size)
        assertEquals(null, book().subscriptionOf(userId, 5))
    }

    /** Paying with Google Play when the store made no purchase: nothing is verified, nothing subscribed. */
    @Test
    fun googlePlayWithoutAPurchaseSubscribesNothing() {
        val activity = payWith("Google Pay")
        waitFor("the store's answer") { ShadowToast.getTextOfLatestToast() == "Transaction is not verified" }
        assertTrue(backend.requestsTo("PUT", "/v1/wallet/topup/google/transactions/verify").isEmpty())
        assertEquals(null, backend.state.wallet.subscriptionOf(userId, 5))
    }

    /** The yearly plan bought in the store is sent as the yearly product, verified by the server, and the plan starts. */
    @Test
    fun googlePlayPurchaseOfTheYearlyPlanIsVerifiedAndStartsIt() {
        logIn()
        BillingClient.purchaseToken = "gp-token-1" // the user pays in the store's sheet
        book().registerGooglePurchase("gp-token-1", "ssp_premium_year") // what Google Play tells the server
        val activity = payWith("Google Pay", "Year")
        waitFor("the plan's settings") { fragments(activity.supportFragmentManager).any { it is PaymentSettingsFragment && it.isResumed } }
        assertTrue(backend.requestsTo("PUT", "/v1/wallet/topup/google/transactions/verify").single().body.contains("ssp_premium_year"))
        assertEquals(365, book().subscriptionOf(userId, 5)!!.plan.durationDays)
    }

    private fun enterPromoCode(code: String): androidx.fragment.app.FragmentActivity {
        val (activity, _) = openSubscriptionScreen()
        waitFor("the plans are loaded") { "Month" in composeTexts(activity) }
        composeTap(activity) { it == "Use an Evsaria code" }
        waitFor("the promo code dialog") { fragments(activity.supportFragmentManager).any { it is PromoCodeDialog && it.isResumed } }
        val dialog = activity.find<PromoCodeDialog>().requireView()
        assertTrue("the dialog is drawn over the plans", onItsOwnBackground(dialog.findViewById(R.id.confirm_button)))
        dialog.findViewById<EditText>(R.id.code_editText).setText(code)
        fingersReach(activity)
        tap(dialog.findViewById(R.id.confirm_button))
        return activity
    }

    /** A promo code entered on the subscription screen credits the wallet, and the result says so. */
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
