/*
 * Declares two callbacks that receive a context and string-keyed message data.
 */
package app.notify

import android.content.Context

interface NotificationHandler {
    fun processMessage(context: Context, message: String, data: Map<String, String>)
    fun handleNotificationData(context: Context, data: Map<String, String>)
}
