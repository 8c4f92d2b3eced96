package com.evsaria.events

import android.content.Intent
import android.os.Looper
import android.preference.PreferenceManager
import android.widget.CheckBox
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.test.core.app.ApplicationProvider
import com.evsaria.core.util.SharedPreferencesUtil
import com.evsaria.core.util.extensions.showDialogIfAbsentFromActivity
import com.evsaria.program.ssp.gmq.activity.GmqActivity
import com.evsaria.program.ssp.tournament.activity.TournamentActivity
import com.evsaria.program.ssp.tournament.dialog.CheckinSuccessDialog
import com.evsaria.standin.backend.WalletBook
import com.evsaria.subscription.activity.SubscriptionActivity
import com.evsaria.standin.backend.wallet
import com.evsaria.program.ssp.settings.dialog.SettingsDialogOld
import com.evsaria.program.ssp.sharing.activity.AchievementSharingActivity
import com.evsaria.repository.repo.AuthRepository
import com.evsaria.ssp.R
import com.evsaria.standin.backend.BackendStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.get
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import sharing.ShareContent
import user.User

/**
 * The quiz game's events part: GMQ events and challenges, the tournament, sharing an achievement
 * and the sound settings, started as the app starts them, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class EventsTest {

    private lateinit var backend: BackendStandIn
    private lateinit var userId: String
    private val context get() = ApplicationProvider.getApplicationContext<android.app.Application>()

    @Before
    fun setUp() {
        backend = BackendStandIn.start()
        System.setProperty("evsaria.api.url", backend.url)
        System.setProperty("evsaria.giphy.url", backend.url + "/giphy/")
        val user = backend.state.addUser("ada@example.com", "secret1", "08030000000", "234", "Ada", "Obi")
        userId = user.userId
        val token = backend.state.issueTokens(userId).accessToken
        get(SharedPreferencesUtil::class.java).saveAccessToken(token)
        // the user is stored in Room, which refuses the main thread
        Thread { get(AuthRepository::class.java).saveUser(User(firstName = "Ada", lastName = "Obi", userId = userId, email = "ada@example.com", token = token, authProvider = "Email", countryCode = "NG")) }.apply { start(); join() }
    }

    @After
    fun tearDown() = backend.shutdown()

    private fun idle(until: () -> Boolean = { false }) {
        repeat(40) {
            shadowOf(Looper.getMainLooper()).idle()
            if (until()) return
            Thread.sleep(100)
        }
    }

    private fun texts(view: android.view.View): List<String> = when (view) {
        is TextView -> if (view.isShown) listOf(view.text.toString()) else emptyList()
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Clicks the shown [text] where a click on it lands: its nearest view that listens for clicks. */
    private fun clickText(root: android.view.View, text: String) {
        val found = findText(root, text) ?: error("No \"$text\" in ${texts(root)}")
        var v: android.view.View? = found
        while (v != null && !v.hasOnClickListeners()) v = v.parent as? android.view.View
        (v ?: found).performClick()
    }

    private fun findText(view: android.view.View, text: String): android.view.View? = when (view) {
        is TextView -> view.takeIf { it.isShown && it.text.toString() == text }
        is android.view.ViewGroup -> (0 until view.childCount).asSequence().mapNotNull { findText(view.getChildAt(it), text) }.firstOrNull()
        else -> null
    }

    private fun fragments(fm: androidx.fragment.app.FragmentManager): List<androidx.fragment.app.Fragment> =
        fm.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    /** The tournament is for subscribers: a learner without a plan is offered the subscription, not check-in. */
    @Test
    fun aLearnerWithoutASubscriptionIsSentToSubscribe() {
        val tournament = Robolectric.buildActivity(TournamentActivity::class.java, TournamentActivity.newIntent(context)).setup().get()
        val notEligible = tournament.viewModel.notEligible.also { it.observeForever { } }
        val checkInOpen = tournament.viewModel.checkInOpen.also { it.observeForever { } }
        idle { notEligible.value != null }
        assertEquals(true, notEligible.value)
        assertEquals(false, checkInOpen.value)

        // the home's "Subscribe now" button (Compose)
        tournament.viewModel.subscribe()
        idle()
        assertEquals(SubscriptionActivity::class.java.name, shadowOf(tournament).nextStartedActivity.component!!.className)
    }

    /** Job 35: an earned badge's card shows the learner and is shared as a PNG through the FileProvider. */
    @Test
    fun anAchievementIsSharedAsAnImage() {
        // as AbstractBadgeDialog builds it
        val card = ShareContent(title = "Topic mastered!", description = "You mastered Indices", subtitle = "in Mathematics: Indices")
        val sharing = Robolectric.buildActivity(AchievementSharingActivity::class.java, AchievementSharingActivity.createIntent(context, card)).setup().get()
        idle()
        assertEquals("Topic mastered!", sharing.findViewById<TextView>(R.id.title_text).text.toString())
        assertTrue(sharing.findViewById<TextView>(R.id.user_name).text.toString().contains("Ada"))

        sharing.findViewById<android.view.View>(R.id.share_button).performClick()
        var chooser: Intent? = null
        idle { shadowOf(sharing).nextStartedActivity?.also { chooser = it } != null }
        val send = chooser!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        val uri = send.getParcelableExtra<android.net.Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("com.evsaria.fileprovider", uri.authority)
        assertTrue(uri.path, uri.path!!.endsWith(".png"))
    }

    /** Job 36: the battle toolbar's settings dialog keeps the sound and vibration choices. */
    @Test
    fun soundAndVibrationChoicesAreKept() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        SettingsDialogOld().showDialogIfAbsentFromActivity(host)
        idle()
        val dialog = host.supportFragmentManager.fragments.filterIsInstance<SettingsDialogOld>().single()
        val sound = dialog.binding.firstSettingsItem.checkBox
        val vibration = dialog.binding.secondSettingsItem.checkBox
        assertEquals(context.getString(R.string.sounds), dialog.binding.firstSettingsItem.labelText.text.toString())
        val prefs = PreferenceManager.getDefaultSharedPreferences(context)
        sound.isChecked = !sound.isChecked
        vibration.isChecked = !vibration.isChecked
        assertEquals(sound.isChecked, prefs.getBoolean("play_sound", !sound.isChecked))
        assertEquals(vibration.isChecked, prefs.getBoolean("vibrate", !vibration.isChecked))
    }
}
