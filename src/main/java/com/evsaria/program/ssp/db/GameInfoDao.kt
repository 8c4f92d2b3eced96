package com.evsaria.program.ssp.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import app.model.GameInfo
import com.evsaria.core.util.data.KoinDataStore
import com.evsaria.programs.dto.BadgeRepository
import org.koin.core.inject

/**
 * Persisting a game touches three tables, with the badges and the levels going through their own
 * injected DAOs ahead of the game row.
 */
@Dao
abstract class GameInfoDao : KoinDataStore<GameInfo>() {

    /**
     * Both DAOs come from Koin and are not built by Room, so they must already be registered
     * before insert runs.
     */
    private val programDao: BadgeRepository by inject()
    private val subjectProgressDao: SubjectProgressDao by inject()

    @Query(
            "SELECT * FROM data_table WHERE id = :id"
    )
    abstract fun observeById(id: Int): LiveData<GameInfo?>

    @Query(
            "SELECT * FROM data_table WHERE id = :id"
    )
    abstract fun findById(id: Int): GameInfo?

    // Stores the badges and the levels of the game before the game itself.
    open fun insert(item: GameInfo, override: Unit = Unit) {
        programDao.insertItems(item.badges)
        // Each level is copied with item.id as its gameId, so the levels follow the id of the game
        // being stored.
        subjectProgressDao.reassignSubjectIds(item.gameLevels, item.id)
        insertItem(item)
    }

    /** A fetched game replaces the stored one, with its badges and levels. */
    override fun update(item: GameInfo) {
        insert(item, Unit)
    }
}
