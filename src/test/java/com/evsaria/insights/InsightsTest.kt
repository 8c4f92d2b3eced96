package com.evsaria.insights

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.evsaria.R
import com.evsaria.core.util.SharedPreferencesUtil
import com.evsaria.insights.activity.InsightsActivity
import com.evsaria.standin.backend.BackendStandIn
import com.evsaria.standin.backend.home
import com.google.android.material.tabs.TabLayout
import java.time.Duration
import com.evsaria.home.Screens
import com.evsaria.home.everyTapLands
import com.evsaria.home.tap
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The drawer's insights screen shows the learner's performance and statistics. */
@RunWith(RobolectricTestRunner::class)
class InsightsTest {

    private lateinit var backend: BackendStandIn
    private val screens = Screens()
    private val context get() = ApplicationProvider.getApplicationContext<android.app.Application>()

    @Before
    fun signIn() {
        backend = BackendStandIn.start()
        System.setProperty("evsaria.api.url", backend.url)
        val user = backend.state.addUser("ada@example.com", "secret1", "8030000000", "234", "Ada", "Obi")
        get(SharedPreferencesUtil::class.java).saveAccessToken(backend.state.issueTokens(user.userId).accessToken)
        backend.home.insight(user.userId, 5).apply { learningAccuracy = 72; totalBattles = 14; totalBattlesWon = 9 }
        backend.home.insight("another-learner", 5).learningAccuracy = 48
    }

    @After
    fun shutDown() {
        screens.end()
        backend.shutdown()
        System.clearProperty("evsaria.api.url")
    }

    @Test
    fun performanceAgainstTheAverageAndStatisticsAreShown() {
        // As HomeActivity's drawer opens it
        val activity = screens.open(InsightsActivity::class.java, Intent(context, InsightsActivity::class.java))

        val accuracy = waitForCard(activity.window.decorView, activity.getString(R.string.accuracy))
        assertText("72", accuracy.findViewById(R.id.value))
        // 60 is the mean of this user's 72 and the other learner's 48.
        assertText("60", accuracy.findViewById(R.id.avg_value))
        everyTapLands(activity)

        tap(activity.findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.view)
        val won = waitForCard(activity.window.decorView, activity.getString(R.string.battles_won))
        assertText("9", won.findViewById(R.id.value))
        everyTapLands(activity)
    }

    private fun assertText(expected: String, view: TextView) = org.junit.Assert.assertEquals(expected, view.text.toString())

    /** The shown card whose title reads [title], once the figures have arrived. */
    private fun waitForCard(root: View, title: String): View {
        repeat(200) {
            // Each round advances the looper's clock by 50 ms, then sleeps 50 ms of real time so
            // off-thread work can finish; after 200 rounds, roughly ten seconds of sleeping, it
            // gives up.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            // isShown drops cards that sit on a tab page not currently displayed.
            cards(root).firstOrNull { card ->
                card.findViewById<TextView>(R.id.title)?.text?.toString() == title && card.isShown
            }?.let { return it }
            Thread.sleep(50)
        }
        // The title is in the message so a failure names the card that never appeared.
        throw AssertionError("No card titled $title")
    }

    private fun cards(view: View): List<View> = when {
        // findViewById also matches the view itself. A view holding both ids whose children are
        // all leaves counts as a card; one with nested groups is searched child by child instead.
        view.findViewById<View>(R.id.title) != null && view.findViewById<View>(R.id.value) != null &&
            (view as? ViewGroup)?.let { g -> (0 until g.childCount).none { g.getChildAt(it) is ViewGroup } } == true -> listOf(view)
        view is ViewGroup -> (0 until view.childCount).flatMap { cards(view.getChildAt(it)) }
        else -> emptyList()
    }
}
