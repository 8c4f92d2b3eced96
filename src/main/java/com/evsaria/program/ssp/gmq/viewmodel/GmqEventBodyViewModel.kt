/*
 * Supplies the event list sorted for display, plus a once-a-second tick the view can use to redraw
 * countdowns. Each time the list changes, getSortedEvents recomputes hasTimer. The init loop emits
 * only while that flag is set, so no ticks occur until the sorted list has been observed and holds
 * a running countdown.
 */
package com.evsaria.program.ssp.gmq.viewmodel

import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import com.evsaria.core.util.BaseViewModel
import com.evsaria.core.util.RefreshTrigger
import com.evsaria.core.util.extensions.asSingleEventLiveData
import com.evsaria.program.ssp.db.GmqEventDao
import com.evsaria.program.ssp.gmq.model.GmqEventType
import com.evsaria.repository.local.ProgramRepositoryDAO
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.core.inject

class GmqEventBodyViewModel constructor() :
    BaseViewModel() {

    private val eventDao: GmqEventDao by inject()
    private val localRepository: ProgramRepositoryDAO by inject()

    private val ticker = RefreshTrigger()
    /**
     * Both the map in getSortedEvents and the init loop use this flag, and both run on the main
     * thread.
     */
    private var hasTimer = false

    init {
        // Tick once a second while any event shows a countdown
        viewModelScope.launch(Dispatchers.Main) {
            delay(1000)
            while (true) {
                if (hasTimer) {
                    ticker.emit()
                }
                delay(1000)
            }
        }
    }

    fun getTick() = ticker.asSingleEventLiveData()

    fun getSortedEvents() = Transformations.map(eventDao.observeEvents(GmqEventType.event.query)) {
        hasTimer = it.any { it.countdownFormatter.format() != null }
        // Sorting on the Boolean puts false before true, so events with a nonzero countdown come
        // first. sortedBy is stable, so each group keeps its query order, for example countdowns
        // [0, 5, 0, 2] become [5, 2, 0, 0].
        it.sortedBy { it.countdownOrZero == 0L }
    }
}
