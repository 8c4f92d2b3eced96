package com.evsaria.home.activity

import android.os.Bundle
import android.preference.CheckBoxPreference
import com.evsaria.R

/**
 * Settings (drawer): the game's sound and vibration switches, stored under the keys the programs
 * read (AppPreferences' play_sound and vibrate, both on by default).
 */
class SettingsActivity : DelegatePreferenceActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = getString(R.string.settings_title)
        val screen = preferenceManager.createPreferenceScreen(this)
        screen.addPreference(switch("play_sound", R.string.settings_play_sound))
        screen.addPreference(switch("vibrate", R.string.settings_vibrate))
        @Suppress("DEPRECATION")
        preferenceScreen = screen
    }

    private fun switch(key: String, title: Int) = CheckBoxPreference(this).apply {
        this.key = key
        setTitle(title)
        setDefaultValue(true)
    }
}
