package com.evsaria.util

import android.os.Bundle
import app.media.trackEvent
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Logs an analytics event of the wallet screens; conversion events get the stored UTM values
 * (see trackEvent).
 */
object AnalyticsEvents {
    fun logEvent(analytics: FirebaseAnalytics, prefs: SharedPref, event: String, bundle: Bundle = Bundle()) =
        analytics.trackEvent(prefs, event, bundle)

    fun send(analytics: FirebaseAnalytics, prefs: SharedPref, event: String, bundle: Bundle = Bundle()) =
        logEvent(analytics, prefs, event, bundle)

    /** The same logger under the name some screens import it by. */
    object EventLogger {
        fun logEvent(analytics: FirebaseAnalytics, prefs: SharedPref, event: String, bundle: Bundle = Bundle()) =
            AnalyticsEvents.logEvent(analytics, prefs, event, bundle)

        fun sendLogEvent(analytics: FirebaseAnalytics, prefs: SharedPref, event: String, bundle: Bundle = Bundle()) =
            AnalyticsEvents.logEvent(analytics, prefs, event, bundle)
    }
}

/** The wallet screens' analytics logger (see [AnalyticsEvents]). */
object EventLogger {
    fun logEvent(analytics: FirebaseAnalytics, prefs: SharedPref, event: String, bundle: Bundle = Bundle()) =
        AnalyticsEvents.logEvent(analytics, prefs, event, bundle)

    fun sendLogEvent(analytics: FirebaseAnalytics, prefs: SharedPref, event: String, bundle: Bundle = Bundle()) =
        AnalyticsEvents.logEvent(analytics, prefs, event, bundle)
}
