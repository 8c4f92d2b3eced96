package com.evsaria.notifications.data.entity

import android.os.Bundle
import java.io.Serializable
import java.util.Date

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
        /**
         * The notification a push's data map describes (keys as NotificationRepository.toNotificationMap
         * writes them); the whole map is kept as payload.
         */
        fun fromMap(data: Map<String, String?>): Notification = Notification(
            notificationId = data["notification_id"],
            requestType = data["request_type"],
            event = data["event"].orEmpty(),
            eventParameters = data["event_parameters"],
            message = data["message"],
            subject = data["subject"],
            payload = data.filterValues { it != null }.mapValues { it.value!! }
        )

        /**
         * The push notification a launching intent's extras carry, or null when they carry none
         * (no request_type).
         */
        fun fromBundle(bundle: Bundle): Notification? {
            if (bundle.getString("request_type") == null) return null
            return fromMap(bundle.keySet().associateWith { bundle.get(it)?.toString() })
        }
    }
}
