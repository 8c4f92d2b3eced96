/*
 * Room DAO for Grade rows in the progress table. It offers LiveData reads of one row or of all
 * rows, a transactional rewrite of programId on a list, and a synchronous load of every row.
 */
package com.evsaria.program.ssp.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import androidx.lifecycle.map
import androidx.room.Transaction
import com.evsaria.core.util.data.KoinDataStore
import app.model.Grade

@Dao
abstract class ProgressDao : KoinDataStore<Grade>() {

    @Query("select * from progress where id = :progressId")
    abstract fun observeItem(progressId: Int): LiveData<Grade?>

    @Query("select * from progress")
    abstract fun observeItems(): LiveData<List<Grade>?>

    @Transaction
    open fun withProgress(list: List<Grade>, progress: Int): List<Grade> {
        // Copies each grade with programId set to progress, saves the copies through the saveItems
        // of the base class, and returns them. For example, progress 3 gives every copy programId
        // 3.
        return list.map { it.copy(programId = progress) }.apply { super.saveItems(this) }
    }

    @Query("select * from progress")
    public abstract override fun loadAll(): List<Grade>
}

/** Every stored grade, as its callers name the query. */
fun ProgressDao.liveData(): LiveData<List<Grade>> = observeItems().map { it.orEmpty() }
