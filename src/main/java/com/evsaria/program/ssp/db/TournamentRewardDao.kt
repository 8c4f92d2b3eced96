/*
 * Room DAO for TournamentReward rows. It observes one reward by id and loads the whole table
 * through a public loadAll override.
 */
package com.evsaria.program.ssp.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import com.evsaria.core.util.data.PublicDataStore
import com.evsaria.programs.dto.ssp.TournamentReward

@Dao
abstract class TournamentRewardDao : PublicDataStore<TournamentReward>() {

    /**
     * Emits null while no reward with that id is stored.
     */
    @Query("SELECT * FROM tournament_reward_table WHERE id = :id")
    abstract fun observeReward(id: Int): LiveData<TournamentReward?>

    @Query("SELECT * FROM tournament_reward_table")
    public abstract override fun loadAll(): List<TournamentReward>
}
