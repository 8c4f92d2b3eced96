/*
 * Room DAO over several tables. It observes a game and a reward balance as LiveData, loads a stage
 * and a balance once from coroutines, pages notifications, and replaces rows on insert. The
 * loadStage extension wraps getStage so that an unknown stage throws NoSuchElementException
 * instead of returning null.
 */
package com.evsaria.program.ssp.db

import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import app.model.Game
import app.model.GameNotification
import app.model.RewardAccountBalance
import app.model.Stage

@Dao
interface SspDao {

    /**
     * Emits null while no game with this gameId is stored.
     */
    @Query("SELECT * FROM game_table WHERE gameId = :id")
    fun observeProgress(id: Int): LiveData<Game?>

    @Query("SELECT * FROM reward_account_balance_table WHERE id = :id")
    fun observeAccount(id: String): LiveData<RewardAccountBalance?>

    /**
     * As a suspend query, Room runs it off the main thread. It returns null for an unknown stage,
     * which loadStage turns into an exception.
     */
    @Query("SELECT * FROM game_stage_table WHERE stageId = :id")
    suspend fun getStage(id: Int): Stage?

    @Query("SELECT * FROM reward_account_balance_table WHERE id = :id")
    suspend fun getRewardAccountBalance(id: String): RewardAccountBalance?

    @Query("SELECT * FROM notification_table")
    fun pagedItems(): DataSource.Factory<Int, GameNotification>

    /**
     * A balance with an existing key overwrites the stored one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertRewardAccountBalance(balance: RewardAccountBalance)

    /**
     * Rows with existing keys are replaced, so storing the same notifications again does not fail
     * on duplicates.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertItems(items: List<GameNotification>)

    /**
     * Removes every notification, and a data source from pagedItems is then invalidated by the
     * table change.
     */
    @Query("DELETE FROM notification_table")
    fun clearItems()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertStage(stage: Stage)

}

/** The stored stage [id]; throws when it has not been fetched yet. */
suspend fun SspDao.loadStage(id: Int): Stage =
    getStage(id) ?: throw NoSuchElementException("No stage $id stored")
