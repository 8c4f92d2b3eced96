/*
 * Room DAO for GameStage rows of stage_table: it observes the stages of one level and stores a
 * list after stamping each stage with a level id. The liveDataByLevelId extension wraps the query
 * so that a null result becomes an empty list.
 */
package com.evsaria.program.ssp.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import app.model.GameStage
import com.evsaria.core.util.data.KoinDataStore

@Dao
abstract class ResultDao : KoinDataStore<GameStage>() {

    /**
     * The filter fixes levelId, so in practice the rows come back ordered by stageId.
     */
    @Query(
        "SELECT * FROM stage_table WHERE levelId = :levelId ORDER BY levelId, stageId"
    )
    abstract fun observeResults(levelId: Int): LiveData<List<GameStage>?>

    open fun reassignResults(list: List<GameStage>, levelId: Int): List<GameStage> {
        // copy leaves the given stages unchanged, so a stage passed with levelId 3 for level 7 is
        // both stored and returned with levelId 7.
        val reassignList = list.map { it.copy(levelId = levelId) }
        insertItems(reassignList)
        // Returns the stamped copies, not the input list.
        return reassignList
    }

}

/** The stored stages of level [levelId], as their callers name the query. */
fun ResultDao.liveDataByLevelId(levelId: Int): LiveData<List<GameStage>> =
    androidx.lifecycle.Transformations.map(observeResults(levelId)) { it.orEmpty() }
