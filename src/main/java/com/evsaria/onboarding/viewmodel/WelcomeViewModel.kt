/*
 * Handles the welcome screen's choices: each button logs an analytics event, opens the auth screen
 * in sign-up or log-in mode and then calls exit(). Back presses go to a PressAgainToExit helper
 * whose finish listener, registered only in onFirstExitPrompt, also calls exit(), so that method
 * must run before back handling can reach exit().
 */
package com.evsaria.onboarding.viewmodel

import com.evsaria.auth.AuthActivity
import com.evsaria.core.util.BaseViewModel
import com.evsaria.core.util.PressAgainToExit
import com.evsaria.util.SharedPref
import com.google.firebase.analytics.FirebaseAnalytics
import app.media.trackEvent
import org.koin.core.KoinComponent
import org.koin.core.inject

class WelcomeViewModel : BaseViewModel(), KoinComponent {
    private val sharedPref: SharedPref by inject()
    private val firebaseAnalytics: FirebaseAnalytics by inject()
    private val exitPrompt = PressAgainToExit()

    fun onFirstExitPrompt() {
        // Set before the listener is registered, so the flag is stored even if the user never
        // presses back.
        sharedPref.hasSeenOnboardingScreen = true
        exitPrompt.setOnFinishListener(object : PressAgainToExit.OnFinishListener {
            override fun onFinish() = exit()
        })
    }

    fun onBackPressed() = exitPrompt.onBackPressed()

    fun onGetStartedClicked() {
        firebaseAnalytics.trackEvent(sharedPref, "welcome_getstarted")
        openAuthActivity(AuthActivity.AuthExtra.OPEN_SIGN_UP)
        exit()
    }

    fun onLoginClicked() {
        firebaseAnalytics.trackEvent(sharedPref, "welcome_login")
        openAuthActivity(AuthActivity.AuthExtra.OPEN_LOG_IN)
        exit()
    }

    private fun openAuthActivity(extra: AuthActivity.AuthExtra) = openIntent {
        AuthActivity.createIntent(
            context = it,
            extra = extra
        )
    }
}
