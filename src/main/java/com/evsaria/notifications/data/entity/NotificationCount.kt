package com.evsaria.notifications.data.entity

/**
 * Unread notification count per request type (table notificationcount).
 */
data class NotificationCount(
    var id: Int = 0,
    var requestType: String? = null,
    var count: Int = 0,
)
