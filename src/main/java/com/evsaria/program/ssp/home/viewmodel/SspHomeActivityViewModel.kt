/*
 * Turns home-screen actions into navigation to SspActivity with the matching game type. It can
 * fire a refresh signal first, and it logs the home-opened analytics event.
 */
package com.evsaria.program.ssp.home.viewmodel

import com.evsaria.core.util.BaseViewModel
import com.evsaria.core.util.RefreshTrigger
import com.evsaria.core.util.extensions.asSingleEventLiveData
import com.evsaria.onboarding.model.GameType
import com.evsaria.program.ssp.activity.SspActivity
import com.evsaria.program.ssp.home.model.SspHomeAction
import com.evsaria.util.SharedPref
import com.google.firebase.analytics.FirebaseAnalytics
import app.media.trackEvent
import org.koin.core.inject

class SspHomeActivityViewModel : BaseViewModel() {
    private val analytics: FirebaseAnalytics by inject()
    private val sharedPref: SharedPref by inject()

    private val actionState = RefreshTrigger()

    /**
     * Observers receive each refresh emission from the trigger as a single event.
     */
    fun getState() = actionState.asSingleEventLiveData()

    private fun navigateToSspActivity(type: GameType) {
        openIntent { SspActivity.createIntent(it, type) }
    }

    /**
     * Only BATTLE and TRAIN navigate; null and any other action are ignored.
     */
    private fun handleAction(action: SspHomeAction?) {

        when (action) {
            SspHomeAction.BATTLE -> navigateToSspActivity(GameType.BATTLE)
            SspHomeAction.TRAIN -> navigateToSspActivity(GameType.TRAIN)
            else -> {}
        }
    }

    fun onAction(action: SspHomeAction?, refresh: Boolean) {
        // The refresh fires before navigation, so a null action with refresh true still refreshes.
        if (refresh)
            actionState.emit()
        handleAction(action)
    }

    fun logHomeOpened() {
        analytics.trackEvent(sharedPref, "ssp_home_open")
    }
}
