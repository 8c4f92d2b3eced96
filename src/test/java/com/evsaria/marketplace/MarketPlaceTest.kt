package com.evsaria.marketplace

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evsaria.R
import androidx.test.core.app.ApplicationProvider
import com.evsaria.core.util.SharedPreferencesUtil
import com.evsaria.marketplace.fragment.MarketPlaceActivity
import com.evsaria.home.everyTapLands
import com.evsaria.home.tap
import com.evsaria.standin.backend.BackendStandIn
import com.evsaria.standin.backend.wallet
import com.evsaria.subscription.layOutAgain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The rewards marketplace as MarketPlaceActivity opens it, the backend stand-in answering. */
@RunWith(RobolectricTestRunner::class)
class MarketPlaceTest {
    private lateinit var backend: BackendStandIn
    private lateinit var userId: String

    @Before
    fun setUp() {
        backend = BackendStandIn.start()
        System.setProperty("evsaria.api.url", backend.url)
        val user = backend.state.addUser("ada@example.com", "secret1", "08030000000", "234", "Ada", "Obi", "Email")
        userId = user.userId
        backend.state.wallet.rewardPoints[userId] = 120
        KoinJavaComponent.get(SharedPreferencesUtil::class.java).saveAccessToken(backend.state.issueTokens(user.userId).accessToken)
    }

    @After
    fun tearDown() {
        backend.shutdown()
    }

    private fun editTextIn(view: View): EditText? = when (view) {
        is EditText -> view
        is ViewGroup -> (0 until view.childCount).asSequence().mapNotNull { editTextIn(view.getChildAt(it)) }.firstOrNull()
        else -> null
    }

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun find(view: View, text: String): TextView? = when {
        view is TextView && view.isShown && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).asSequence().mapNotNull { find(view.getChildAt(it), text) }.firstOrNull()
        else -> null
    }

    /** Runs the main looper and lays the screen (and an open sheet) out again, as the next frame would. */
    private fun idle(activity: android.app.Activity) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
        val views = listOfNotNull(activity.window.decorView, ShadowDialog.getLatestDialog()?.window?.decorView)
        views.forEach(::layOutAgain)
    }

    /** Opened as an activity, the Market's back picture goes back. */
    @Test
    fun backPictureClosesTheMarket() {
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        val activity = Robolectric.buildActivity(MarketPlaceActivity::class.java, MarketPlaceActivity.createIntent(context)).setup().get()
        idle(activity)
        tap(activity.findViewById(R.id.nav_back_ImageView))
        assertTrue(activity.isFinishing)
    }

    /** The Market tab shows the points and the rewards by network (and no button it doesn't wire); redeeming MTN data sends the phone number and takes the points, and the success sheet names the number as sent (a leading zero gives way to the dial code). */
    @Test
    fun marketShowsThePointsAndRedeemsAReward() {
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        val activity = Robolectric.buildActivity(MarketPlaceActivity::class.java, MarketPlaceActivity.createIntent(context)).setup().get()
        val shown = openMarket(activity)
        assertTrue(shown.toString(), "120" in shown && listOf("MTN", "Airtel", "Voucher").all { it in shown })
        assertTrue(shown.toString(), listOf("Claim", "Done").none { it in shown }) // only the redeem sheets have these
        everyTapLands(activity)

        val sheet = openMtnData(activity)
        editTextIn(sheet.window!!.decorView)!!.setText("08031112222")
        everyTapLands(activity)
        tap(sheet.findViewById(R.id.claim_button))
        for (i in 1..60) {
            idle(activity)
            if (backend.sawRequest("POST", "/v1/rewardscheme/{u}/redeem")) break
            Thread.sleep(100)
        }
        val redeem = backend.requestsTo("POST", "/v1/rewardscheme/{u}/redeem").single()
        assertTrue(redeem.body, redeem.body.contains("8031112222"))
        assertEquals(70, backend.state.wallet.rewardPoints[userId])
        for (i in 1..60) {
            idle(activity)
            if (ShadowDialog.getLatestDialog() !== sheet) break
            Thread.sleep(100)
        }
        val sent = com.google.gson.JsonParser.parseString(redeem.body).asJsonObject.get("phone_number").asString
        val success = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.success_message).text.toString()
        assertTrue("$success / $sent", sent.endsWith("8031112222") && success.endsWith(" $sent"))
    }

    /** A redeem whose answer comes after the screen has turned goes through, and no error shows for it. */
    @Test
    fun aRedeemAnsweredAfterTheScreenTurnsShowsNoError() {
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        val screen = Robolectric.buildActivity(MarketPlaceActivity::class.java, MarketPlaceActivity.createIntent(context)).setup()
        openMarket(screen.get())
        val sheet = openMtnData(screen.get())
        editTextIn(sheet.window!!.decorView)!!.setText("08031112222")
        synchronized(backend.state) { // the backend answers once the screen has turned
            tap(sheet.findViewById(R.id.claim_button))
            screen.recreate()
        }
        for (i in 1..60) {
            idle(screen.get())
            if (backend.state.wallet.rewardPoints[userId] == 70) break
            Thread.sleep(100)
        }
        repeat(5) { idle(screen.get()); Thread.sleep(100) }
        assertEquals(70, backend.state.wallet.rewardPoints[userId])
        assertEquals(null, ShadowToast.getTextOfLatestToast())
    }

    /** Shows the Market tab once the points and the rewards have come; its texts. */
    private fun openMarket(activity: android.app.Activity): List<String> {
        idle(activity)
        tap(find(activity.window.decorView, "Market")!!.parent as View) // the Market tab
        var shown = emptyList<String>()
        for (i in 1..60) {
            idle(activity)
            shown = texts(activity.window.decorView)
            // the list starts with every network; the rewards' answer leaves those that have rewards (no Glo)
            if ("120" in shown && "Voucher" in shown && "Glo" !in shown) break
            Thread.sleep(100)
        }
        return shown
    }

    /** Opens the MTN group and taps its 100MB data: the redeem sheet. */
    private fun openMtnData(activity: android.app.Activity): android.app.Dialog {
        tap((find(activity.window.decorView, "MTN")!!.parent as View).findViewById(R.id.header_layout)) // opens the MTN group
        idle(activity)
        var row: View = find(activity.window.decorView, "100MB data")!!
        while (!row.hasOnClickListeners() && row.parent !is RecyclerView) row = row.parent as View
        tap(row)
        idle(activity)
        return ShadowDialog.getLatestDialog()
    }
}
