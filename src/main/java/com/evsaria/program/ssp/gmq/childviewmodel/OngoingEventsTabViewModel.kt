package com.evsaria.program.ssp.gmq.childviewmodel

import androidx.lifecycle.viewModelScope
import com.evsaria.core.util.RefreshTrigger
import com.evsaria.program.ssp.db.GmqEventDao
import com.evsaria.program.ssp.gmq.viewmodel.AbstractGmqClickEventViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.core.inject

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
}
