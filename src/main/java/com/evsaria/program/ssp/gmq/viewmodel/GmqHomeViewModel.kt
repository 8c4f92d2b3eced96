/*
 * Drives the home screen: every onResume launches a fetch of events for all event types through
 * the repository. Two triggers that take no argument let the view fire refresh and navigation
 * signals. Each signal is exposed only through an asSingleEventLiveData view of its own trigger.
 */
package com.evsaria.program.ssp.gmq.viewmodel

import androidx.lifecycle.LiveData
import com.evsaria.core.util.RefreshTrigger
import com.evsaria.core.util.extensions.asSingleEventLiveData
import com.evsaria.program.ssp.gmq.model.GmqEventType
import com.evsaria.program.ssp.repository.GmqRepository
import org.koin.core.inject

class GmqHomeViewModel : AbstractGmqClickEventViewModel() {
    private val repositoryDelegate = inject<GmqRepository>()
    private val repository by repositoryDelegate

    init {
        // Trigger instance that is created but never kept
        RefreshTrigger()
    }

    private val navigateEvent = RefreshTrigger()
    val navigateEventLive: LiveData<Unit>
        get() = navigateEvent.asSingleEventLiveData()
    private val refreshEvent = RefreshTrigger()
    val refreshEventLive: LiveData<Unit>
        get() = refreshEvent.asSingleEventLiveData()

    /**
     * No tag is passed to launchRequest here, and the query always covers every event type rather
     * than one taken from arguments.
     */
    private fun fetchEvent() {
        launchRequest {
            repository.fetchGmqEvents(GmqEventType.getAllEvents().query)
        }
    }

    fun triggerRefresh() {
        refreshEvent.emit()
    }

    fun triggerNavigate() {
        navigateEvent.emit()
    }

    override fun onResume() {
        super.onResume()
        fetchEvent()
    }


}
