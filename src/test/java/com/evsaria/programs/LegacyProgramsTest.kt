package com.evsaria.programs

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.evsaria.core.util.SharedPreferencesUtil
import com.evsaria.repository.repo.AuthRepository
import com.evsaria.programs.ssp.battle.activity.BattleSelectionActivity
import com.evsaria.programs.ssp.train.activity.TrainActivity
import com.evsaria.programs.ssp.train.activity.TrainTopicActivity
import com.evsaria.ssp.R
import com.evsaria.standin.backend.BackendStandIn
import navigation.GameIntents
import com.evsaria.home.Screens
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import user.User

/**
 * The JSP program home and the older program screens it opens (train a topic, take its test, the
 * REST battle), started by the intents their callers build, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class LegacyProgramsTest {

    private lateinit var backend: BackendStandIn
    private val screens = Screens()
    private lateinit var userId: String
    private val context get() = ApplicationProvider.getApplicationContext<android.app.Application>()

    @Before
    fun setUp() {
        backend = BackendStandIn.start()
        System.setProperty("evsaria.api.url", backend.url)
        val user = backend.state.addUser("ada@example.com", "secret1", "08030000000", "234", "Ada", "Obi")
        userId = user.userId
        val token = backend.state.issueTokens(userId).accessToken
        get(SharedPreferencesUtil::class.java).saveAccessToken(token)
        // the user is stored in Room, which refuses the main thread
        Thread { get(AuthRepository::class.java).saveUser(User(firstName = "Ada", lastName = "Obi", userId = userId, email = "ada@example.com", token = token, authProvider = "Email", countryCode = "NG")) }.apply { start(); join() }
    }

    @After
    fun tearDown() {
        screens.end()
        backend.shutdown()
        System.clearProperty("evsaria.api.url")
    }

    private fun idle(until: () -> Boolean) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (until()) return
            Thread.sleep(100)
        }
    }

    /** The rank line of the home's current-level panel (JspCurrentLevelFragment). */
    private fun rankText(home: androidx.fragment.app.FragmentActivity): String {
        val panel = home.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .firstOrNull { it is com.evsaria.program.ssp.jsp.home.JspCurrentLevelFragment }?.view ?: return ""
        return panel.findViewById<TextView>(R.id.title_TextView).text.toString()
    }

    /** Job 37: the JSP home shows the learner's rank from the program the server computes. */
    @Test
    fun jspHomeShowsTheRankAndOpensTraining() {
        val intent = GameIntents.gameIntent(8)!!
        val home = screens.open(Class.forName(intent.component!!.className).asSubclass(androidx.fragment.app.FragmentActivity::class.java), intent)
        idle { backend.sawRequest("GET", "/v2/learning/{u}/programs/8") && rankText(home).contains("Novice") }
        assertTrue(backend.sawRequest("GET", "/v2/learning/{u}/programs/8"))
        assertTrue(rankText(home) + backend.requests, rankText(home).contains("Novice"))

        home.findViewById<View>(R.id.next_button).performClick()
        idle { shadowOf(home).peekNextStartedActivity() != null }
        val next = shadowOf(home).nextStartedActivity
        assertEquals("com.evsaria.programs.ssp.train.activity.TrainActivity", next.component!!.className)
        assertEquals("8", next.getStringExtra("EXTRA_PROGRAM_ID"))
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> if (view.isShown) listOf(view.text.toString()) else emptyList()
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun findText(view: View, text: String): View? = when (view) {
        is TextView -> view.takeIf { it.isShown && it.text.toString() == text }
        is android.view.ViewGroup -> (0 until view.childCount).asSequence().mapNotNull { findText(view.getChildAt(it), text) }.firstOrNull()
        else -> null
    }

    /** Clicks the shown [text] where a click on it lands: its nearest view that listens for clicks. */
    private fun clickText(root: View, text: String) {
        val found = findText(root, text) ?: error("No \"$text\" in ${texts(root)}")
        var v: View? = found
        while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
        (v ?: found).performClick()
    }

    /** Job 38: training lists the program's courses, and a topic opens with its name and content. */
    @Test
    fun trainingListsCoursesAndOpensATopic() {
        val train = screens.open(TrainActivity::class.java, TrainActivity.createIntent(context, 8))
        idle { "English Language" in texts(train.window.decorView) }
        assertTrue(texts(train.window.decorView).toString(), "English Language" in texts(train.window.decorView))
        assertTrue(backend.sawRequest("GET", "/v1/learning/{u}/programs/8/courses"))

        // the course, then its first topic
        clickText(train.window.decorView, "English Language")
        idle { "Comprehension" in texts(train.window.decorView) }
        assertTrue("${texts(train.window.decorView)} ${backend.requests}", "Comprehension" in texts(train.window.decorView))
        // the topic row's button
        (findText(train.window.decorView, "Comprehension")!!.parent as View).findViewById<View>(R.id.topic_button).performClick()
        idle { shadowOf(train).peekNextStartedActivity() != null }
        val topicIntent = shadowOf(train).nextStartedActivity
        assertEquals(TrainTopicActivity::class.java.name, topicIntent.component!!.className)
        val topic = screens.open(TrainTopicActivity::class.java, topicIntent)
        idle { "Comprehension" in texts(topic.window.decorView) }
        assertTrue("${texts(topic.window.decorView)} ${backend.requests}", "Comprehension" in texts(topic.window.decorView))
        assertTrue(backend.sawRequest("GET", "/v1/learning/{u}/programs/courses/12/topics"))
    }

    /** Job 39: a battle opened for a player (as the push and profile open it) sends them the invite. */
    @Test
    fun battleWithAPlayerSendsTheInvite() {
        val bola = backend.state.addUser("bola@example.com", "secret2", "08030000001", "234", "Bola", "Ade")
        val intent = BattleSelectionActivity.createIntent(context, 8, 11, 101, bola.userId)
        screens.open(BattleSelectionActivity::class.java, intent)
        idle { backend.sawRequest("POST", "/v1/learning/{u}/programs/8/challenges/invites") }
        val sent = backend.requestsTo("POST", "/v1/learning/{u}/programs/8/challenges/invites").single()
        assertEquals(200, sent.status)
        val challenge = backend.legacyPrograms.challenges.values.single()
        assertEquals(userId to bola.userId, challenge.inviterId to challenge.opponentId)
        assertEquals(101, challenge.topicId)
    }
}
