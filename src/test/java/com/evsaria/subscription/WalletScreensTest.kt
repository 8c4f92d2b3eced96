package com.evsaria.subscription

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.google.android.material.tabs.TabLayout
import com.evsaria.R
import com.evsaria.home.everyTapLands
import com.evsaria.home.tap
import com.evsaria.repository.remote.WalletApiService
import com.evsaria.standin.backend.WalletBook
import com.evsaria.standin.backend.wallet
import com.evsaria.standin.backend.MessagingRoutes
import com.evsaria.standin.backend.Reply
import com.evsaria.subscription.fragment.AskSomeoneToPayContactsFragment
import com.evsaria.subscription.fragment.BankTransferFragment
import com.evsaria.subscription.fragment.ConfirmPayForSomeoneFragment
import com.evsaria.subscription.fragment.PayForSomeoneFragment
import com.evsaria.subscription.fragment.PayForSomeoneSubscriptionFragment
import com.evsaria.subscription.fragment.PaymentMethodsFragment
import com.evsaria.subscription.fragment.PaymentSettingsFragment
import com.evsaria.subscription.fragment.PlansFragment
import com.evsaria.subscription.fragment.RequestSubscriptionFragment
import com.evsaria.subscription.fragment.WalletFragment
import com.evsaria.subscription.fragment.TransactionHistoryWalletFragment
import androidx.recyclerview.widget.RecyclerView
import com.evsaria.wallet.dto.PayWithWalletRequest
import com.evsaria.wallet.dto.VerifyGoogleRequest
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import retrofit2.Retrofit

/** The Plans and Wallet tabs of the subscription home: the plan held, its renewal setting, the balance and its history, paying or asking for someone else. */
@RunWith(RobolectricTestRunner::class)
class WalletScreensTest : SubscriptionScreens() {

    private val api get() = KoinJavaComponent.get(Retrofit::class.java).create(WalletApiService::class.java)

    /** The Plans tab shows the plan a user holds and when it expires. */
    @Test
    fun plansTabShowsTheSubscriptionPaidFor() {
        backend.state.wallet.setBalance(userId, 1000.0)
        runBlocking { api.payWithWallet(token, PayWithWalletRequest(1, 12, 5, null)) }
        val activity = open()
        // the plan and its subscription info (which hides the pending change) come in apart
        waitFor("the plan is shown, with no pending change") { shows(activity, "Plan: Premium") && !shows(activity, activity.getString(R.string.see_details)) }
        assertTrue(shows(activity, "Expires on"))
        assertTrue(backend.sawRequest("GET", "/v2/learning/{u}/programs/5/subscription"))
        // its rows show their words, and no pending change shows (as "null"; its "See details" is waited away above)
        val plans = texts(activity.find<PlansFragment>().requireView())
        val rows = listOf(R.string.ask_someone_to_pay, R.string.pay_for_someone, R.string.history, R.string.payment_settings, R.string.use_a_evsaria_code)
        assertTrue(plans.toString(), rows.all { activity.getString(it) in plans } && "null" !in plans)
        everyTapLands(activity)
    }

    /** The Plans tab of a user with no plan shows no plan card: neither its duration button nor its renewal mode ("Manual"). */
    @Test
    fun plansTabWithoutAPlanShowsNoCard() {
        val activity = open()
        waitFor("the plan and its renewal mode are loaded") { activity.findViewById<TextView>(R.id.plan_update_mode_textView)?.text?.toString() == "Manual" &&
            activity.findViewById<TextView>(R.id.subscribe_button).text.toString() == "Subscribe" }
        assertTrue(listOf(R.id.subscription_card_layout, R.id.plan_duration_button, R.id.plan_update_mode_textView).none { activity.findViewById<View>(it).isShown })
    }

    /** The Wallet tab shows the balance, and its history lists what moved it, each transaction whole and named as what it was. */
    @Test
    fun walletTabShowsTheBalanceAndItsHistory() {
        runBlocking { api.processPromoCode(token, "WELCOME500") }
        backend.state.wallet.registerGooglePurchase("gp-token-1", "gidi_200") // units bought in the store
        runBlocking { api.verifyGoogleTransaction(VerifyGoogleRequest("order-1", 3, "gidi_200", "gp-token-1", "tx-1", userId)) }
        backend.state.wallet.setBalance(userId, 1000.0)
        runBlocking { api.payWithWallet(token, PayWithWalletRequest(1, 11, 5, null)) }
        val activity = open()
        waitFor("the tabs") { activity.findViewById<TabLayout>(R.id.tabLayout)?.tabCount == 2 }
        tap(activity.findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.view)
        waitFor("the balance is shown") { shows(activity, "500.00") }
        everyTapLands(activity)
        val wallet = activity.find<WalletFragment>()
        tap(wallet.requireView().findViewById(R.id.history_item_view))
        fun list() = activity.find<TransactionHistoryWalletFragment>().requireView().findViewById<RecyclerView>(R.id.history_list)
        waitFor("the history lists the promo credit, the top-up and the plan, with their pictures") { shows(activity, "Promo code WELCOME500") && shows(activity, "Google Play top-up") && shows(activity, "Basic subscription") &&
            list().let { l -> (0 until l.childCount).all { l.getChildAt(it).findViewById<ImageView>(R.id.icon_imageView).drawable != null } } }
        assertTrue(backend.sawRequest("GET", "/v2/wallet/{u}/transactions/1"))
        val screen = activity.find<TransactionHistoryWalletFragment>().requireView()
        val list = list()
        val shownTo = IntArray(2).also { screen.getLocationOnScreen(it) }[1] + screen.height
        // the first two rows whole, the third begun under them (the list scrolls)
        assertTrue("rows ${(0 until list.childCount).map { list.getChildAt(it).height }} px high", list.childCount == 3 && (0 until 2).map { list.getChildAt(it) }.all { row -> IntArray(2).also { row.getLocationOnScreen(it) }[1] + row.height <= shownTo })
        assertEquals(listOf(R.string.subscription_payment, R.string.top_up, R.string.promo_code).map(activity::getString),
            (0 until 3).map { list.getChildAt(it).findViewById<TextView>(R.id.detail_textView).text.toString() })
        everyTapLands(activity)
    }

    /** Buy units tapped when the balance could not be loaded: the wallet stays open. */
    @Test
    fun buyUnitsWithoutTheBalanceKeepsTheWallet() {
        backend.route("GET", "/v2/wallet/{userId}/balance") { Reply.error(503, "The wallet is unavailable") }
        val activity = open()
        waitFor("the tabs") { activity.findViewById<TabLayout>(R.id.tabLayout)?.tabCount == 2 }
        tap(activity.findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.view)
        waitFor("the balance was asked for") { backend.sawRequest("GET", "/v2/wallet/{u}/balance") }
        tap(activity.findViewById(R.id.buy_unit_item_view))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.find<WalletFragment>().isResumed)
    }

    private fun subscribeFromWallet() {
        backend.state.wallet.setBalance(userId, 1000.0)
        runBlocking { api.payWithWallet(token, PayWithWalletRequest(1, 12, 5, null)) }
    }

    /** Plans tab → the payment settings row of the plan held. */
    private fun openPaymentSettings(): FragmentActivity {
        val activity = open()
        waitFor("the plan is shown") { shows(activity, "Plan: Premium") }
        tap(activity.findViewById(R.id.payment_settings_layout))
        waitFor("the payment settings") { fragments(activity.supportFragmentManager).any { it is PaymentSettingsFragment && it.isResumed } }
        return activity
    }

    /** The payment settings list the saved card, and removing it deletes it on the server. */
    @Test
    fun savedCardIsListedAndCanBeRemoved() {
        subscribeFromWallet()
        backend.state.wallet.savedMethods[userId] = mutableListOf(WalletBook.SavedMethod(77, true, 4081, null, null, null, "visa"))
        val activity = openPaymentSettings()
        waitFor("the saved card") { "4081" in shown(activity) }
        everyTapLands(activity)
        tap(activity.findViewById(R.id.remove_layout))
        waitFor("the card is removed") { backend.sawRequest("DELETE", "/v2/wallet/{u}/payment/method/77") }
        assertTrue(backend.state.wallet.savedMethods[userId]!!.isEmpty())
    }

    /** Switching automatic renewal off in the payment settings saves it on the server. */
    @Test
    fun autoRenewCanBeSwitchedOff() {
        subscribeFromWallet()
        backend.state.wallet.autoRenew[userId] = true
        val activity = openPaymentSettings()
        waitFor("the stored setting") { activity.findViewById<RadioButton>(R.id.yes_renew_radioButton).isChecked }
        tap(activity.findViewById<RadioButton>(R.id.no_renew_radioButton))
        waitFor("the setting is saved") { backend.sawRequest("POST", "/v2/wallet/{u}/payment/settings") }
        assertEquals(false, backend.state.wallet.autoRenew[userId])
    }

    /** Pays from a wallet holding [balance] for two friends, whose user ids it returns: the Plans tab's "pay for someone" row, on Premium monthly, three friends picked and the third removed on the confirmation, the total confirmed, [method] chosen. */
    private fun payForTwoFriends(balance: Double, method: String = "Wallet"): List<String> {
        val ada = backend.state.user(userId)!!
        val friends = listOf("Bola", "Chidi", "Dayo").mapIndexed { i, name ->
            backend.state.addUser("$i@example.com", "secret2", "0803000000${i + 1}", "234", name, "Ade", "Email")
                .also { MessagingRoutes.directory(backend).befriend(ada.chatId, it.chatId, ada.userId, it.userId) }
        }
        backend.state.wallet.setBalance(userId, balance)
        logIn()
        val activity = open()
        waitFor("the Plans tab") { fragments(activity.supportFragmentManager).any { it is PlansFragment && it.isResumed } }
        tap(activity.findViewById(R.id.pay_for_someone_item_view))
        waitFor("the plans to pay for") { fragments(activity.supportFragmentManager).any { it is PayForSomeoneSubscriptionFragment && it.isResumed } }
        val plans = activity.find<PayForSomeoneSubscriptionFragment>().viewModel
        waitFor("the plan to pay for") { listOf("selectedPlan", "selectedOptionId").all { com.evsaria.subscription.viewmodel.BaseSubscriptionViewModel::class.java.getDeclaredField(it).apply { isAccessible = true }.get(plans) != null } }
        composeTap(activity) { it.startsWith("Pay ") } // its pay button, on Premium monthly (1,000)
        waitFor("the friends") { fragments(activity.supportFragmentManager).any { it is PayForSomeoneFragment && it.isResumed } && shows(activity, "Dayo Ade") }
        friends.forEach { clickRow(activity, "${it.firstName} Ade") }
        waitFor("the friends are picked") { shows(activity, "3 learners selected") }
        everyTapLands(activity)
        tap(activity.findViewById(R.id.next_Button))
        waitFor("the confirmation") { fragments(activity.supportFragmentManager).any { it is ConfirmPayForSomeoneFragment && it.isResumed } && shows(activity, "NGN 3,000.00") && friends.all { shows(activity, "${it.firstName} Ade") } }
        everyTapLands(activity)
        tap((findText(activity.window.decorView, "Dayo Ade")!!.parent as View).findViewById(R.id.delete))
        waitFor("Dayo is removed") { shows(activity, "NGN 2,000.00") && !shows(activity, "Dayo Ade") }
        tap(activity.findViewById(R.id.confirm_Button))
        waitFor("the payment methods") { fragments(activity.supportFragmentManager).any { it is PaymentMethodsFragment && it.isResumed } && (activity.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.methods_list)?.adapter?.itemCount ?: 0) > 0 }
        clickRow(activity, method)
        tap(activity.findViewById(R.id.action_button))
        return friends.take(2).map { it.userId }
    }

    /** Paying for two friends takes the plan's price for each and starts each friend's plan. */
    @Test
    fun payingForTwoFriendsCostsThePriceForEach() {
        val friends = payForTwoFriends(2500.0)
        waitFor("the friends' plans") { friends.all { backend.state.wallet.subscriptionOf(it, 5) != null } }
        assertEquals(500.0, backend.state.wallet.balanceOf(userId), 0.0)
        assertEquals(null, backend.state.wallet.subscriptionOf(userId, 5))
    }

    /** A wallet short of the total is refused, the user is told why, and nothing moves. */
    @Test
    fun payingForTwoFriendsWithTooLittleShowsWhy() {
        val friends = payForTwoFriends(1500.0)
        waitFor("the refusal") { ShadowToast.getTextOfLatestToast() == "Insufficient balance" }
        assertEquals(1500.0, backend.state.wallet.balanceOf(userId), 0.0)
        assertTrue(friends.all { backend.state.wallet.subscriptionOf(it, 5) == null })
    }

    /** Paying for two friends by bank: the charge takes the total the confirmation showed and, once the bank took it, starts the friends' plans, not the payer's. */
    @Test
    fun payingForTwoFriendsByBankStartsTheirPlans() {
        val friends = payForTwoFriends(0.0, "Bank")
        waitFor("the bank screen") { fragments(lastActivity!!.supportFragmentManager).any { it is BankTransferFragment && it.isResumed } }
        everyTapLands(lastActivity!!)
        payByBank(lastActivity!!)
        waitFor("the friends' plans") { friends.all { backend.state.wallet.subscriptionOf(it, 5) != null } }
        assertEquals(null, backend.state.wallet.subscriptionOf(userId, 5))
        assertEquals(2000.0, backend.state.wallet.charges.values.single().amount, 0.0)
    }

    /** Asking someone to pay: the plan chosen on the Plans tab's "ask someone" row gets a sponsor link, and sharing sends it. */
    @Test
    fun askingSomeoneToPaySharesTheSponsorLink() {
        val activity = open()
        waitFor("the Plans tab") { fragments(activity.supportFragmentManager).any { it is PlansFragment && it.isResumed } }
        tap(activity.findViewById(R.id.ask_someone_item_view))
        waitFor("the plans to ask for") { fragments(activity.supportFragmentManager).any { it is RequestSubscriptionFragment && it.isResumed } && backend.sawRequest("GET", "/v2/learning/{u}/programs/5/subscription/plans") }
        val plans = activity.find<RequestSubscriptionFragment>().viewModel
        waitFor("the plan to ask for") { listOf("selectedPlan", "selectedOptionId").all { com.evsaria.subscription.viewmodel.BaseSubscriptionViewModel::class.java.getDeclaredField(it).apply { isAccessible = true }.get(plans) != null } }
        composeTap(activity) { it.startsWith("Request ") } // its pay button, on Premium monthly
        waitFor("the sponsor link") { fragments(activity.supportFragmentManager).any { it is AskSomeoneToPayContactsFragment && it.isResumed } && backend.sawRequest("GET", "/v2/wallet/{u}/payment/sponsor/url") }
        repeat(3) { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50)); Thread.sleep(100) }
        everyTapLands(activity)
        tap(activity.findViewById(R.id.share_layout))
        val chooser = shadowOf(activity).nextStartedActivity
        val text = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)
        assertTrue(text.toString(), text!!.contains("plan=12"))
    }
}

