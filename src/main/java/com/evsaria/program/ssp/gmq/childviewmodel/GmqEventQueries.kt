package com.evsaria.program.ssp.gmq.childviewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import com.evsaria.program.ssp.db.GmqEventDao
import com.evsaria.program.ssp.model.GmqEvent

/** The events of [eventType] that have not ended yet, as the upcoming tab lists them. */
fun GmqEventDao.liveDataEvents(eventType: String): LiveData<List<GmqEvent>> =
    Transformations.map(observeEvents(eventType)) { events -> events.filter { !it.past } }

/** The events of [eventType] that have ended, the latest first. */
fun GmqEventDao.liveDataPastSort(eventType: String): LiveData<List<GmqEvent>> =
    Transformations.map(observeRecentEvents(eventType)) { events ->
        events.filter { it.past }.sortedByDescending { it.startDate }
    }
