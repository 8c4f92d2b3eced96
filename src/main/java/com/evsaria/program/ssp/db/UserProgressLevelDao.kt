/*
 * Room DAO for UserProgressLevel rows. It reads the progress rows of a level ordered by semester,
 * either as LiveData or as a one-time list. reassignLevels stamps each row with a game id, stores
 * its stages through ResultDao, and then inserts the rows. The liveDataByGameId extension passes
 * its game id as the levelId filter and maps null to an empty list.
 */
package com.evsaria.program.ssp.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import app.model.UserProgressLevel
import com.evsaria.core.util.data.KoinDataStore
import org.koin.core.inject

@Dao
abstract class UserProgressLevelDao : KoinDataStore<UserProgressLevel>() {

    /**
     * Koin resolves this lazily, and only reassignLevels uses it to write stages.
     */
    private val resultDao: ResultDao by inject()

    @Query(
            "SELECT * FROM user_progress_table WHERE levelId = :levelId ORDER BY semester"
    )
    abstract fun observeByLevel(levelId: Int): LiveData<List<UserProgressLevel>?>

    @Query(
            "SELECT * FROM user_progress_table WHERE levelId = :levelId ORDER BY semester"
    )
    /**
     * Same query as observeByLevel, but it blocks the caller and returns the rows once.
     */
    abstract fun findByLevel(levelId: Int): List<UserProgressLevel>?

    open fun reassignLevels(list: List<UserProgressLevel>, gameId: Int): List<UserProgressLevel> {
        val reassignList = list.map {
            // Stages go to reassignResults under the id of their own level.
            it.copy(gameId = gameId).apply {
                resultDao.reassignResults(stages, levelId)
            }
        }
        // Levels are inserted only after the map has stored the stages of every level.
        insertItems(reassignList)
        // Returns the copies with the new gameId, so rows fetched with gameId 0 for game 9 come
        // back with gameId 9.
        return reassignList
    }
}

/** The user's stored progress levels of game [gameId], as their callers name the query. */
fun UserProgressLevelDao.liveDataByGameId(gameId: Int): LiveData<List<UserProgressLevel>> =
    androidx.lifecycle.Transformations.map(observeByLevel(gameId)) { it.orEmpty() }
