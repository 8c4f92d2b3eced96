package com.evsaria.onboarding

import android.content.Context
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * The test device has Google Play services, as the phones the splash screen expects do: Robolectric's
 * device has no com.google.android.gms package, so GoogleApiAvailability answers SUCCESS here.
 * Used with @Config(shadows = [PlayServicesOnDevice::class]): naming the shadow makes Robolectric
 * instrument GoogleApiAvailability alone. Instrumenting all of com.google.android.gms.common breaks
 * its optimised classes: Logger's constructor reuses an argument's slot before super(), which
 * Robolectric's split constructor does not keep (VerifyError on GoogleSignInClient.signOut).
 */
@Implements(value = GoogleApiAvailability::class, isInAndroidSdk = false)
class PlayServicesOnDevice {

    @Implementation
    fun isGooglePlayServicesAvailable(context: Context): Int = ConnectionResult.SUCCESS
}
