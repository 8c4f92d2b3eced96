/*
 * Provides the upcoming events of one type, sorted by start date, plus a once-a-second tick that
 * fires only while some event shows a countdown. setType must run before getUpcomingEvents, and
 * each list emission recomputes hasTimer, which the tick loop reads.
 */
package com.evsaria.program.ssp.gmq.childviewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import com.evsaria.core.util.RefreshTrigger
import com.evsaria.core.util.extensions.asSingleEventLiveData
import com.evsaria.program.ssp.db.GmqEventDao
import com.evsaria.program.ssp.gmq.model.GmqEventType
import com.evsaria.program.ssp.gmq.viewmodel.AbstractGmqClickEventViewModel
import com.evsaria.program.ssp.model.GmqEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.core.inject

class UpcomingTabViewModel : AbstractGmqClickEventViewModel() {
    private val dao by inject<GmqEventDao>()

    private var hasTimer = false
    private val refreshTrigger = RefreshTrigger()
    private lateinit var type: GmqEventType

    init {
        // Fires a refresh every second while any event shows a countdown
        viewModelScope.launch(Dispatchers.Main) {
            delay(1000)
            // Runs until viewModelScope is cancelled when the ViewModel is cleared; hasTimer is
            // written by LiveData map callbacks on the main thread, the same dispatcher that reads
            // it here.
            while (true) {
                if (hasTimer) {
                    refreshTrigger.emit()
                }
                delay(1000)
            }
        }
    }

    fun getRefreshTicks() = refreshTrigger.asSingleEventLiveData()

    fun getUpcomingEvents(): LiveData<List<GmqEvent>> {
        return Transformations.map(dao.liveDataEvents(type.query)) { sortAndFlagTimers(it) }
    }

    private fun sortAndFlagTimers(it: List<GmqEvent>): List<GmqEvent> {
        // An event counts as timed when its countdown formatter yields non-null text, so one such
        // event among five sets hasTimer and starts the ticks.
        hasTimer = it.any { event -> event.countdownFormatter.format() != null }
        return it.sortedBy { event -> event.startDate }
    }

    fun setType(type: GmqEventType) {
        this.type = type
    }

}
