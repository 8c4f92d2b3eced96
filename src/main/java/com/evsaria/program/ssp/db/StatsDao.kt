/*
 * Room DAO that observes the GetUserTournamentStatusResp row of user_progress_stats_table for one
 * user id.
 */
package com.evsaria.program.ssp.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import battle.GetUserTournamentStatusResp

@Dao
interface StatsDao {

    @Query("SELECT * FROM user_progress_stats_table WHERE userId = :id")
    fun observeStats(id: Int): LiveData<GetUserTournamentStatusResp>

}
