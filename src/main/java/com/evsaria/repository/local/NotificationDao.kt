/*
 * Declares Notification storage: insert, lookup by id, and paged DataSource factories covering one
 * user's notifications or all of them.
 */
package com.evsaria.repository.local

import androidx.paging.DataSource
import com.evsaria.notifications.data.entity.Notification

/**
 * Exposed methods related to Notifications storage
 */

interface NotificationDao {
    fun insertNotification(notification: Notification)
    fun getNotification(id: String): Notification
    fun getNotificationsByUser(userId: String): DataSource.Factory<Int, Notification>
    fun getAllNotifications(): DataSource.Factory<Int, Notification>
}
