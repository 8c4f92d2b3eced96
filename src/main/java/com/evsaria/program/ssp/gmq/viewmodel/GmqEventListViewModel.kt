/*
 * Backs an event list screen: each onResume asks the repository for events that match the query of
 * the event type held in the screen arguments. A chosen event's id is pushed to observers through
 * selectedEventIdLive. setArgs must run before the first onResume, because args is lateinit and is
 * read there.
 */
package com.evsaria.program.ssp.gmq.viewmodel

import androidx.lifecycle.LiveData
import com.evsaria.core.util.BaseViewModel
import com.evsaria.core.util.WrappedLiveData
import com.evsaria.core.util.extensions.asSingleEventLiveData
import com.evsaria.program.ssp.gmq.fragment.GmqDirections
import com.evsaria.program.ssp.gmq.fragment.GmqEventListFragmentArgs
import com.evsaria.program.ssp.model.GmqEvent
import com.evsaria.program.ssp.repository.GmqRepository
import org.koin.core.inject

class GmqEventListViewModel : BaseViewModel() {

    private lateinit var args: GmqEventListFragmentArgs
    private val repositoryDelegate = inject<GmqRepository>()
    private val repository by repositoryDelegate
    private val selectedEventId = WrappedLiveData<Int>()
    val selectedEventIdLive: LiveData<Int>
        get() = selectedEventId.asSingleEventLiveData()


    fun setArgs(args: GmqEventListFragmentArgs) {
        this.args = args
    }

    fun navigateToHome() {
        navigate(GmqDirections.actionToHome())
    }

    fun selectEvent(item: GmqEvent) {
        selectedEventId.setWrappedValue(item.id)
    }

    override fun onResume() {
        super.onResume()
        // The "onResume" tag is passed to launchRequest, and the fetch result is returned from the
        // block without being stored in this class.
        launchRequest("onResume") {
            repository.fetchGmqEvents(args.eventType.query)
        }
    }
}
