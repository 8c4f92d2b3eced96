package com.evsaria.core.util

/**
 * Names the onboarding analytics events after the way the user entered the app (sign up now or
 * later); the flow tracked last gives the prefix of the events that follow.
 */
class OnboardingAnalyticsEventTracker {

    enum class Event(val prefix: String) {
        SIGNUP("signup"),
        SIGNUP_LATER("signup_later")
    }

    private var event: Event? = null

    fun track(event: Event) {
        this.event = event
    }

    /** Forgets the tracked flow once its screens are done. */
    fun flush() {
        event = null
    }

    fun getEventName(): String = name("completed")

    private fun name(step: String): String = event?.let { "${it.prefix}_$step" } ?: "onboarding_$step"

    fun verifyAttemptEvent() = name("verify_attempt")
    fun onboardingStartedEvent() = name("onboarding_started")
    fun assistantChosenEvent() = name("assistant_chosen")
    fun levelChosenEvent() = name("level_chosen")
    fun topicChosenEvent() = name("topic_chosen")
    fun goalChosenEvent() = name("goal_chosen")
    fun gradeChosenEvent() = name("grade_chosen")
    fun signUpClickedEvent() = name("signup_clicked")
    fun supportRequestedEvent() = name("support_requested")
    fun skipClickedEvent() = name("skip_clicked")
    fun completeOnboardingEvent() = name("onboarding_completed")

    /** Events are sent only while the user goes through an onboarding flow. */
    fun shouldTrack(): Boolean = event != null
}
