package com.evsaria.subscription.viewmodel

import androidx.lifecycle.LiveData
import com.evsaria.core.util.BaseViewModel
import com.evsaria.core.util.RefreshTrigger
import com.evsaria.core.util.extensions.asSingleEventLiveData

class EventViewModel : BaseViewModel() {
    private val events = RefreshTrigger()

    /**
     * Each emit is delivered once as a single event, not replayed to new observers.
     */
    fun getEvents(): LiveData<Unit?> = events.asSingleEventLiveData()

    /**
     * Emits the event, then asks the base class to refresh the UI.
     */
    fun triggerEvent() {
        events.emit()
        refreshUi()
    }
}
