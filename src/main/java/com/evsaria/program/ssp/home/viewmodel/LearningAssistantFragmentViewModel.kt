/*
 * Holds only the analytics hook for the learning assistant screen. Its one method passes a fixed
 * event name, with the injected shared preferences, to trackEvent.
 */
package com.evsaria.program.ssp.home.viewmodel

import app.media.trackEvent
import com.evsaria.core.util.BaseViewModel
import com.evsaria.util.SharedPref
import com.google.firebase.analytics.FirebaseAnalytics
import org.koin.core.inject

class LearningAssistantFragmentViewModel : BaseViewModel() {

    private val firebaseAnalytics: FirebaseAnalytics by inject()
    private val sharedPref: SharedPref by inject()

    fun logLearningAssistantEvent() {
        firebaseAnalytics.trackEvent(sharedPref, "ssp_home_learning_assistant")
    }

}
