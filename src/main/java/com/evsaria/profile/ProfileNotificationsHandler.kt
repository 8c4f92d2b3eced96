/*
 * Keeps one shared instance of a component whose SharedPref comes lazily from Koin; nothing else
 * is exposed.
 */
package com.evsaria.profile

import com.evsaria.util.SharedPref
import kotlin.LazyThreadSafetyMode
import org.koin.core.KoinComponent
import org.koin.core.inject

class ProfileNotificationsHandler private constructor() : KoinComponent {
    private val sharedPref by inject<SharedPref>()

    companion object {
        private var instance: ProfileNotificationsHandler? = null

        // The first call builds the instance and later calls return that same one, since the
        // private constructor leaves no other way to create it.
        fun getInstance(): ProfileNotificationsHandler {
            if (instance == null) {
                instance = ProfileNotificationsHandler()
            }

            return instance!!
        }
    }

}
