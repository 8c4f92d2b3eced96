/*
 * Contract for a store of NotificationCount entries, read by string key and cleared wholesale.
 */
package com.evsaria.repository.local

import com.evsaria.notifications.data.entity.NotificationCount

interface CacheStore {

    fun updateEntry(entry: NotificationCount)

    fun getEntry(entry: String): NotificationCount

    fun putEntry(entry: NotificationCount)

    fun clearAll()
}
