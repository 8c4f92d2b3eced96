/*
 * Holds the info screen's actions: triggerRules and triggerDetails each emit on their own trigger,
 * which is read through rulesEventLive and detailsEventLive, while navigateToGuide hands the guide
 * direction to the base class's navigate.
 */
package com.evsaria.program.ssp.gmq.viewmodel

import androidx.lifecycle.LiveData
import com.evsaria.core.util.BaseViewModel
import com.evsaria.core.util.RefreshTrigger
import com.evsaria.core.util.extensions.asSingleEventLiveData
import com.evsaria.program.ssp.gmq.fragment.GmqEventsFragmentDirections

class GmqInfoViewModel : BaseViewModel() {

    private val rulesEvent = RefreshTrigger()
    val rulesEventLive: LiveData<Unit>
        get() = rulesEvent.asSingleEventLiveData()
    /**
     * A separate trigger from rulesEvent, so an emit on one is never seen by an observer of the
     * other.
     */
    private val detailsEvent = RefreshTrigger()
    val detailsEventLive: LiveData<Unit>
        get() = detailsEvent.asSingleEventLiveData()

    fun navigateToGuide() {
        navigate(GmqEventsFragmentDirections.actionToGuide())
    }

    fun triggerRules() {
        rulesEvent.emit()
    }

    fun triggerDetails() {
        detailsEvent.emit()
    }

}
