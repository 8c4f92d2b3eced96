/*
 * Exposes the daily challenge as LiveData by mapping each emission of the event query to its first
 * event of type DAILY_CHALLENGE. The mapped value is null when no such event is present.
 */
package com.evsaria.program.ssp.gmq.viewmodel

import androidx.lifecycle.Transformations
import com.evsaria.core.util.BaseViewModel
import com.evsaria.program.ssp.db.GmqEventDao
import com.evsaria.program.ssp.gmq.model.GmqEventType
import com.evsaria.program.ssp.model.GmqEvent
import org.koin.core.inject

class GmqDailyChallengeViewModel constructor() :
    BaseViewModel() {
    private val eventDao: GmqEventDao by inject()

    fun dailyChallenge() =
        Transformations.map(eventDao.observeEvents(GmqEventType.event.query)) {
            it.firstOrNull { it.eventTypeOrd == GmqEvent.EventType.DAILY_CHALLENGE }
        }
}
