/*
 * Handles the sign-up-later choice. It logs the event to Firebase Analytics and to the onboarding
 * tracker, then, inside launchRequest, asks AuthRepository to sign up later and opens onboarding
 * for the sign-up-later type. Koin supplies its dependencies lazily, resolving each one on first
 * use.
 */
package com.evsaria.auth.viewmodel

import app.media.trackEvent
import com.evsaria.core.util.BaseViewModel
import com.evsaria.core.util.OnboardingAnalyticsEventTracker
import com.evsaria.onboarding.activity.OnboardingActivity
import com.evsaria.onboarding.model.OnBoardingType
import com.evsaria.repository.repo.AuthRepository
import com.evsaria.util.SharedPref
import com.google.firebase.analytics.FirebaseAnalytics
import org.koin.core.inject

class SignUpFragmentViewModel : BaseViewModel() {

    private val authRepository by inject<AuthRepository>()
    private val sharedPref by inject<SharedPref>()
    private val firebaseAnalytics by inject<FirebaseAnalytics>()
    private val analyticsEventTracker by inject<OnboardingAnalyticsEventTracker>()

    fun onSignUpLaterClicked() {
        firebaseAnalytics.trackEvent(sharedPref, "signup_later_open")

        analyticsEventTracker.track(OnboardingAnalyticsEventTracker.Event.SIGNUP_LATER)

        // openIntent is reached only after signUpLater returns without throwing, so onboarding
        // does not open when that call fails.
        launchRequest("onSignUpLaterClicked") {
            authRepository.signUpLater()
            openIntent {
                OnboardingActivity.createIntent(it, OnBoardingType.NEW_USER_SIGN_UP_LATER)
            }
        }
    }
}
