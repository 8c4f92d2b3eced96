package com.evsaria.subscription.viewmodel

import androidx.lifecycle.LiveData
import com.evsaria.core.util.BaseViewModel
import com.evsaria.core.util.RefreshTrigger
import com.evsaria.core.util.extensions.asSingleEventLiveData

/**
 * One-shot payment event stream; unlike EventViewModel, emitting does not refresh the UI.
 */
class PaymentEventViewModel : BaseViewModel() {
    private val events = RefreshTrigger()

    fun getEvents(): LiveData<Unit?> = events.asSingleEventLiveData()

    fun triggerEvent() {
        events.emit()
    }
}
