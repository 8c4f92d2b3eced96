package com.evsaria.subscription

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.evsaria.R
import com.evsaria.repository.remote.WalletApiService
import com.evsaria.standin.backend.wallet
import com.evsaria.subscription.fragment.WalletFragment
import com.evsaria.wallet.dto.PayWithWalletRequest
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit

/** The Plans and Wallet tabs of the subscription home: the plan held, its renewal setting, the balance and its history. */
@RunWith(RobolectricTestRunner::class)
class WalletScreensTest : SubscriptionScreens() {

    private val api get() = KoinJavaComponent.get(Retrofit::class.java).create(WalletApiService::class.java)

    /** Job 40: a user who paid for Premium from the wallet sees the plan and its expiry on the Plans tab. */
    @Test
    fun plansTabShowsTheSubscriptionPaidFor() {
        backend.state.wallet.setBalance(userId, 1000.0)
        runBlocking { api.payWithWallet(token, PayWithWalletRequest(1, 12, 5, null)) }
        val activity = open()
        waitFor("the plan is shown") { shows(activity, "Plan: Premium") }
        assertTrue(shows(activity, "Expires on"))
        assertTrue(backend.sawRequest("GET", "/v2/learning/{u}/programs/5/subscription"))
    }

    /** Job 47: the Plans tab shows whether the subscription renews itself, as the payment settings say. */
    @Test
    fun plansTabShowsTheAutoRenewSetting() {
        backend.state.wallet.autoRenew[userId] = true
        val activity = open()
        waitFor("the auto-renew setting is shown") { shows(activity, "Automatic") }
        assertTrue(backend.sawRequest("GET", "/v2/wallet/{u}/payment/settings"))
    }

    /** Job 49: the Wallet tab shows the balance, and its history lists what moved it. */
    @Test
    fun walletTabShowsTheBalanceAndItsHistory() {
        runBlocking { api.processPromoCode(token, "WELCOME500") }
        val activity = open()
        activity.findViewById<ViewPager2>(R.id.pager).currentItem = 1
        waitFor("the balance is shown") { shows(activity, "500.00") }
        val wallet = activity.supportFragmentManager.fragments.first { it is WalletFragment }
        wallet.requireView().findViewById<View>(R.id.history_item_view).performClick()
        waitFor("the history lists the promo credit") { shows(activity, "Promo code WELCOME500") }
        assertTrue(backend.sawRequest("GET", "/v2/wallet/{u}/transactions/1"))
    }
}
