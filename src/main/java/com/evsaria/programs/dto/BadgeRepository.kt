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

    /** The count of one badge type (6 is mastery), as the toolbar reads it. */
    fun count(badgeId: Int): LiveData<Int> = observeBadgeCount(badgeId)

    /** All badges earned, the classic stars the toolbar shows. */
    fun countAllClassicStars(): LiveData<Int> = observeTotalBadgeCount()
}
