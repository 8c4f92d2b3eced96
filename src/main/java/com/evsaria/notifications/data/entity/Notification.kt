package com.evsaria.notifications.data.entity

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
)
