/*
 * Exposes the past events of one event type from the DAO as LiveData; setType must run before
 * getPastEvents, since reading the unset lateinit type throws.
 */
package com.evsaria.program.ssp.gmq.childviewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import com.evsaria.core.util.BaseViewModel
import com.evsaria.program.ssp.db.GmqEventDao
import com.evsaria.program.ssp.gmq.model.GmqEventType
import com.evsaria.program.ssp.model.GmqEvent
import org.koin.core.inject

class PastEventTabViewModel : BaseViewModel() {

    private val dao by inject<GmqEventDao>()

    private lateinit var type: GmqEventType

    fun getPastEvents(): LiveData<List<GmqEvent>> {
        // The identity map keeps the DAO's list and its order unchanged.
        return Transformations.map(dao.liveDataPastSort(type.query)) { it }
    }

    fun setType(type: GmqEventType) {
        this.type = type
    }
}
