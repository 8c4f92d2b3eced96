/*
 * Room DAO for RecentQuery rows that adds one live query to the operations of the PublicDataStore
 * base.
 */
package com.evsaria.program.ssp.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import com.evsaria.core.util.data.PublicDataStore
import com.evsaria.program.ssp.model.RecentQuery

@Dao
abstract class RecentQueryDao : PublicDataStore<RecentQuery>() {

    /**
     * Emits at most the ten rows with the latest date, newest first, and emits again whenever the
     * table changes.
     */
    @Query("SELECT * FROM recent_query_table ORDER BY date DESC LIMIT 10")
    abstract fun observeRecentQueries(): LiveData<List<RecentQuery?>?>

}
