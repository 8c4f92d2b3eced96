/*
 * Reports whether the active network is connected; a null context, a missing service or no active
 * network all give false.
 */
package com.evsaria.util

import android.content.Context
import android.net.ConnectivityManager

/** Connectivity checks. */
object NetworkUtils {
    @Suppress("DEPRECATION")
    fun isOnline(context: Context?): Boolean {
        val manager = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
        return manager.activeNetworkInfo?.isConnected == true
    }

}
