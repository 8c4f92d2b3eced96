/*
 * Room DAO for GameInfoLevel rows of game_info_levels_table. It observes the levels of one game
 * and stores a list after stamping each level with a game id. GameInfoDao calls reassignSubjectIds
 * while it inserts a game.
 */
package com.evsaria.program.ssp.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import app.model.GameInfoLevel
import com.evsaria.core.util.data.KoinDataStore

@Dao
abstract class SubjectProgressDao : KoinDataStore<GameInfoLevel>() {

    @Query(
            "SELECT * FROM game_info_levels_table WHERE game_id = :gameId"
    )
    abstract fun observeAll(gameId: Int): LiveData<List<GameInfoLevel>?>

    open fun reassignSubjectIds(list: List<GameInfoLevel>, gameId: Int) {
        // For example, levels fetched with gameId 0 and stored for game 12 are written with gameId
        // 12. The stamped copies are not returned.
        insertItems(list.map { it.copy(gameId = gameId) })
    }
}

/** The stored levels of game [gameId], as their callers name the query. */
fun SubjectProgressDao.liveDataByGameId(gameId: Int): LiveData<List<GameInfoLevel>> =
    androidx.lifecycle.Transformations.map(observeAll(gameId)) { it.orEmpty() }
