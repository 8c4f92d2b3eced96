package com.evsaria.program.ssp.gmq.childviewmodel

import androidx.lifecycle.viewModelScope
import com.evsaria.core.util.RefreshTrigger
import com.evsaria.program.ssp.db.GmqEventDao
import com.evsaria.program.ssp.gmq.viewmodel.AbstractGmqClickEventViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.core.inject
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.evsaria.core.util.extensions.asSingleEventLiveData
import com.evsaria.program.ssp.gmq.model.GmqEventType
import com.evsaria.program.ssp.model.GmqEvent

/**
 * The ticker only emits while hasTimer is true, and nothing in this class sets it, so no ticks are
 * emitted unless the flag is raised.
 */
class OngoingEventsTabViewModel : AbstractGmqClickEventViewModel() {
    private val dao by inject<GmqEventDao>()

    private var hasTimer = false
    private val refreshTrigger = RefreshTrigger()

    init {
        // Fires a refresh every second while any event shows a countdown
        viewModelScope.launch(Dispatchers.Main) {
            // Runs until viewModelScope is cancelled when the ViewModel is cleared, so the endless
            // loop ends there.
            delay(1000)
            while (true) {
                if (hasTimer) {
                    refreshTrigger.emit()
                }
                delay(1000)
            }
        }
    }

    private val type = MutableLiveData<GmqEventType>()

    /** Shows the events of [eventType]. */
    fun loadEvents(eventType: GmqEventType) {
        type.value = eventType
    }

    /**
     * The events of the chosen type that have started and not ended, the soonest first; while one
     * of them still counts down (check-in), [eventsChanged] ticks every second.
     */
    fun events(): LiveData<List<GmqEvent>> = Transformations.switchMap(type) { eventType ->
        Transformations.map(dao.observeEvents(eventType.query)) { events ->
            val ongoing = events.filter { !it.past && it.countdownOrZero <= 0L }
            hasTimer = ongoing.any { it.checkinCountdownOrZero > 0L }
            ongoing.sortedBy { it.startDate }
        }
    }

    fun eventsChanged(): LiveData<Unit> = refreshTrigger.asSingleEventLiveData()

    fun onEventClicked(event: GmqEvent) = handleEventClick(event)
}
