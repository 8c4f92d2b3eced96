/*
 * Room DAO that reads and writes EventLeaderBoard records of schedule_record_table by id.
 */
package com.evsaria.program.ssp.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import app.model.EventLeaderBoard

@Dao
interface ScheduleDao {

    /**
     * Returns null when no row has that id.
     */
    @Query("SELECT * FROM schedule_record_table WHERE id = :id")
    fun findRecord(id: Int): EventLeaderBoard?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertRecord(record: EventLeaderBoard?)
}
