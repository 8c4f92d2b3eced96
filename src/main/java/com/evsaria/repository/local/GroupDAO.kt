/*
 * Room DAO for Community rows: loadAll and liveAll both return the table sorted by title, one as a
 * snapshot and one observed; liveById emits null while no community has that id.
 */
package com.evsaria.repository.local

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.evsaria.core.util.data.PublicDataStore
import app.feed.model.Community

@Dao
abstract class GroupDAO : PublicDataStore<Community>() {

    @Transaction
    @Query("SELECT * FROM Community ORDER BY title")
    abstract fun liveAll(): LiveData<List<Community>?>

    @Transaction
    @Query("SELECT * FROM Community ORDER BY title")
    public abstract override fun loadAll(): List<Community>

    @Transaction
    @Query("SELECT * FROM Community WHERE communityId = :id LIMIT 1")
    abstract fun liveById(id: Long): LiveData<Community?>
}
