package com.evsaria.programs.dto

import androidx.lifecycle.LiveData
import com.evsaria.core.util.data.PublicDataStore

/**
 * Badge data source that exposes badges and their counts as LiveData for observers.
 */
abstract class BadgeRepository : PublicDataStore<Badge>() {
    abstract fun observeBadgeCount(badgeId: Int): LiveData<Int>
    abstract fun observeTotalBadgeCount(): LiveData<Int>

    abstract fun observeBadges(): LiveData<List<Badge>>
    abstract override fun loadAll(): List<Badge>
    abstract fun observeBadge(badgeId: Int): LiveData<Badge>
}
