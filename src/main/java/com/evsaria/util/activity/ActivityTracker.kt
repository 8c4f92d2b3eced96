/*
 * Keeps one current activity in a process-wide field. clearActivity empties the field only when
 * given the activity it holds, so a late clear from an old activity leaves a newer one in place.
 */
package com.evsaria.util.activity

import android.app.Activity

object ActivityTracker {
    private var currentActivity: Activity? = null

    fun getCurrentActivity(): Activity? = currentActivity

    fun setCurrentActivity(activity: Activity) {
        currentActivity = activity
    }

    fun clearActivity(activity: Activity) {
        if (currentActivity == activity) {
            currentActivity = null
        }
    }
}
