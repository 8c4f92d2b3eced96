package com.evsaria.program.ssp.notificationsettings.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.evsaria.core.util.BaseViewModel
import com.evsaria.program.ssp.util.AppPreferences

/* The game's sound and vibration settings under the names the settings screens use. */

fun AppPreferences.getPlaySound(): Boolean = playSound

fun AppPreferences.setPlaySound(enabled: Boolean) {
    playSound = enabled
}

fun AppPreferences.getVibrate(): Boolean = vibrate

fun AppPreferences.setVibrate(enabled: Boolean) {
    vibrate = enabled
}

/** Whether the game plays its sounds, as it is now. */
fun AppPreferences.getSoundSetting(): LiveData<Boolean> = MutableLiveData(playSound)

/** The app's strings, as the flag dialog reads its messages. */
val BaseViewModel.strings: Context get() = getContext()

/** Tells the user [message] (a check that failed). */
fun BaseViewModel.alert(message: String) = showToast(message)

/** The flag went through: the dialog closes. */
fun BaseViewModel.dismissAfterFlag() = dismiss()
