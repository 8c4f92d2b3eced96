package com.evsaria.notifications.data.entity

import android.os.Bundle
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * A notification kept on the device (table notification); payload holds the push data.
 */
data class Notification(
    val id: Int = 0,
    val notificationId: String? = null,
    val requestType: String? = null,
    val event: String = "",
    val eventParameters: String? = null,
    val message: String? = null,
    val subject: String? = null,
    val payload: Map<String, String> = emptyMap(),
    val createdDate: Date = Date(),
) : Serializable {
    companion object {
        /** A push payload or a server notification (NotificationRepository.toNotificationMap's keys). */
        fun fromMap(data: Map<String, String>) = Notification(
            notificationId = data["notification_id"],
            requestType = data["request_type"],
            event = data["event"] ?: "",
            eventParameters = data["event_parameters"],
            message = data["message"],
            subject = data["subject"],
            payload = data,
            createdDate = data["created_at"]?.let { parseDate(it) } ?: Date()
        )

        /**
         * The push a launching intent's extras carry (FCM puts its data there), or null when they
         * carry none (no request_type).
         */
        fun fromBundle(bundle: Bundle): Notification? {
            if (bundle.getString("request_type") == null) return null
            return fromMap(bundle.keySet().mapNotNull { key -> bundle.getString(key)?.let { key to it } }.toMap())
        }

        private fun parseDate(text: String): Date? =
            listOf("yyyy-MM-dd'T'HH:mm:ss.SSSX", "yyyy-MM-dd'T'HH:mm:ssX", "yyyy-MM-dd HH:mm:ss").firstNotNullOfOrNull {
                try { SimpleDateFormat(it, Locale.US).parse(text) } catch (e: Exception) { null }
            }
    }
}
