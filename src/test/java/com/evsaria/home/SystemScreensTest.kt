/*
 * Drives the help screen, the about dialog and the settings screen under Robolectric, each opened
 * through Screens with its own explicit intent and closed by Screens.end after every test. The
 * help test checks the web view's loaded address and the about dialog's version line. The settings
 * test clicks the sound row, then checks both the preference and the stored value.
 */
package com.evsaria.home

import android.content.Intent
import android.preference.CheckBoxPreference
import android.preference.PreferenceManager
import android.webkit.WebView
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.evsaria.R
import com.evsaria.home.activity.AboutDialog
import com.evsaria.home.activity.HelpActivity
import com.evsaria.home.activity.SettingsActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** The stand-alone screens (help, about, settings) open by their own intents. */
@RunWith(RobolectricTestRunner::class)
class SystemScreensTest {

    private val context = ApplicationProvider.getApplicationContext<android.app.Application>()
    private val screens = Screens()

    @After
    fun tearDown() = screens.end()

    @Test
    fun helpShowsTheFaqAndAboutShowsTheVersion() {
        val help = screens.open(HelpActivity::class.java, Intent(context, HelpActivity::class.java))
        // Robolectric's WebView shadow records the last URL given to loadUrl, so no page is
        // actually fetched.
        assertEquals(help.getString(R.string.faq_url), shadowOf(help.findViewById<WebView>(R.id.webview)).lastLoadedUrl)
        everyTapLands(help)

        AboutDialog.create().show(help.supportFragmentManager, "about")
        // show() commits the fragment transaction asynchronously, so findFragmentByTag would
        // return null until the main looper has run.
        ShadowLooper.idleMainLooper()
        val about = help.supportFragmentManager.findFragmentByTag("about") as AboutDialog
        val version = about.dialog!!.findViewById<TextView>(R.id.textView_version).text.toString()
        assertEquals(help.getString(R.string.version) + " 7.4.9-beta", version)
        everyTapLands(help)
    }

    @Test
    fun settingsKeepTheSoundChoice() {
        val settings = screens.open(SettingsActivity::class.java, Intent(context, SettingsActivity::class.java))
        @Suppress("DEPRECATION")
        val sound = settings.findPreference("play_sound") as CheckBoxPreference
        assertTrue(sound.isChecked)
        everyTapLands(settings)
        // a finger on the row: the list hands the row's click to the preference
        val list = settings.listView
        // first throws NoSuchElementException if no adapter position holds the sound preference.
        val row = (0 until list.adapter.count).first { list.adapter.getItem(it) === sound }
        // getChildAt counts only laid-out children, so the adapter position is shifted by
        // firstVisiblePosition: position 3 with position 1 first visible is child 2.
        list.performItemClick(list.getChildAt(row - list.firstVisiblePosition), row, list.adapter.getItemId(row))
        assertFalse(sound.isChecked)
        // Passing true as the default means a false result can only come from a stored write.
        @Suppress("DEPRECATION")
        assertFalse(PreferenceManager.getDefaultSharedPreferences(context).getBoolean("play_sound", true))
    }
}
