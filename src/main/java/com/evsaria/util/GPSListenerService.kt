/*
 * When work is enqueued, the service checks fine-location permission, picks the newest last-known
 * fix across enabled providers and sends its latitude and longitude as strings through
 * IdentityRepository. It blocks its work thread until that suspend call returns.
 */
package com.evsaria.util

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import androidx.core.app.JobIntentService
import androidx.core.content.ContextCompat
import com.evsaria.core.network.IdentityRepository
import kotlinx.coroutines.runBlocking
import org.koin.core.KoinComponent
import org.koin.core.inject

/**
 * Sends the device's last known position to the server (PUT /v1/user/{userId}/location) once the
 * learner has granted fine location; ProgramHomeFragment enqueues it.
 */
class GPSListenerService : JobIntentService(), KoinComponent {

    private val identityRepository: IdentityRepository by inject()

    /**
     * JobIntentService calls this off the main thread, so runBlocking here does not stall the UI.
     * A null location ends the work with nothing sent.
     */
    override fun onHandleWork(intent: Intent) {
        val location = lastKnownLocation() ?: return
        try {
            runBlocking {
                identityRepository.updateLocation(location.latitude.toString(), location.longitude.toString())
            }
        } catch (e: Exception) {
            // A failed send is only logged, and the work item ends normally.
            Logger.logError("com.evsaria.log", "GPSListenerService: location not sent", e)
        }
    }

    private fun lastKnownLocation(): Location? {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) return null
        val manager = getSystemService(Context.LOCATION_SERVICE) as? LocationManager ?: return null
        // The freshest fix any enabled provider holds.
        return manager.getProviders(true).mapNotNull { manager.getLastKnownLocation(it) }.maxByOrNull { it.time }
    }

    companion object {
        /**
         * JobIntentService needs one fixed job id for this service class across every enqueueWork
         * call.
         */
        private const val JOB_ID = 1105

        fun enqueueWork(context: Context, work: Intent) {
            enqueueWork(context, GPSListenerService::class.java, JOB_ID, work)
        }
    }
}
