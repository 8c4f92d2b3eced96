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
