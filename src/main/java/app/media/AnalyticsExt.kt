/*
 * Logs Firebase events, adding the saved utm source, medium and campaign values from prefs to the
 * bundle for six conversion events; all other events are logged as given.
 */
package app.media

import android.os.Bundle
import com.evsaria.util.SharedPref
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * A bundle passed in by the caller is changed in place for conversion events.
 */
fun FirebaseAnalytics.trackEvent(prefs: SharedPref, event: String, bundle: Bundle = Bundle()) {
    // Conversion events carry the stored UTM attribution values
    when (event) {
        FirebaseAnalytics.Event.SIGN_UP,
        "pay_for_someone_successful",
        "subscription_donor_successful",
        "subscription_payment_successful",
        "wallet_payment_successful",
        "program_sub_successful",
        -> {
            // Null or blank values are skipped, so that key is left out.
            prefs.utmSource?.takeIf { it.isNotBlank() }?.let { bundle.putString("utm_source", it) }
            prefs.utmMedium?.takeIf { it.isNotBlank() }?.let { bundle.putString("utm_medium", it) }
            prefs.utmCampaign?.takeIf { it.isNotBlank() }?.let { bundle.putString("utm_campaign", it) }

            logEvent(event, bundle)
        }
        else -> logEvent(event, bundle)
    }

}
