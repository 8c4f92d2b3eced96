/*
 * Exposes the stored audio and vibration preferences to a settings screen and writes changes back.
 * A change to the audio switch is applied at once to the sound and music that are playing.
 */
package com.evsaria.program.ssp.notificationsettings.viewmodel

import androidx.lifecycle.ViewModel
import com.evsaria.program.ssp.util.AppPreferences
import com.evsaria.program.ssp.util.sound.MusicManager
import com.evsaria.program.ssp.util.sound.SoundManager

class SoundSettingsViewModel(
    private val prefs: AppPreferences
) : ViewModel() {

    fun isSoundOn(): Boolean = prefs.playSound
    fun isMusicOn(): Boolean = prefs.vibrate

    /**
     * One switch drives both sound effects and music. The preference is saved first, then both
     * managers are resumed or paused together.
     */
    fun setAudioEnabled(enabled: Boolean) {
        prefs.playSound = enabled

        if (enabled) {
            SoundManager.resume()
            MusicManager.resumeCurrent()
        } else {
            SoundManager.pause()
            MusicManager.pauseCurrent()
        }
    }

    fun setVibrationOn(enabled: Boolean) {
        prefs.vibrate = enabled
    }
}
