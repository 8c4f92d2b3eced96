/*
 * Room DAO that exposes, as LiveData, the rows of the event table with a given type, ordered by
 * id.
 */
package com.evsaria.program.ssp.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import com.evsaria.core.util.data.PublicDataStore
import com.evsaria.program.ssp.model.GmqEvent

@Dao
abstract class GmqEventDao : PublicDataStore<GmqEvent>() {
    @Query("select * from event where type = :eventType order by id")
    abstract fun observeEvents(eventType: String): LiveData<List<GmqEvent>>

    /**
     * Runs the same query as observeEvents, so it emits the same rows in the same order.
     */
    @Query("select * from event where type = :eventType order by id")
    abstract fun observeRecentEvents(eventType: String): LiveData<List<GmqEvent>>

}
