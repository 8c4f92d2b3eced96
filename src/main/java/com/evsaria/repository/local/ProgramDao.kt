/*
 * Room DAO over the uploadedprogram table, giving NewProgram rows as a paged factory, observable
 * lists, single observable rows or a plain list. It also derives the most recently visited program
 * from the observable list, and its insert and list helpers delegate to the inherited
 * PublicDataStore operations.
 */
package com.evsaria.repository.local

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Query
import com.evsaria.core.util.data.PublicDataStore
import com.evsaria.programs.dto.NewProgram

@Dao
abstract class ProgramDao : PublicDataStore<NewProgram>() {

    /**
     * Highest primaryKey first, so the newest rows head the paged list.
     */
    @Query("Select * from uploadedprogram order by primaryKey desc")
    abstract fun getProgramsFactory(): DataSource.Factory<Int, NewProgram>

/**
 * Source for liveDataRecent, so any table change recomputes the recent program.
 */
@Query("SELECT * FROM uploadedprogram ORDER BY primarykey DESC")
abstract fun getProgramsLive(): LiveData<List<NewProgram>>

    @Query("Select * from uploadedprogram")
    abstract override fun loadAll(): List<NewProgram>

    /**
     * Observes the one row whose primaryKey equals id.
     */
    @Query("Select * from uploadedprogram where primaryKey = :id limit 1")
    abstract fun getProgramLive(id: Int): LiveData<NewProgram>

    @Query("Select * from uploadedprogram limit 1")
    abstract fun getFirstProgramLive(): LiveData<NewProgram>

    fun getPrograms(): List<NewProgram> = loadAll()

    /**
     * Delegates to the inherited insertItems.
     */
    fun insertPrograms(programs: List<NewProgram>) = insertItems(programs)

    /** The program opened last; null until some program has been opened. */
    fun liveDataRecent(): LiveData<NewProgram> = Transformations.map(getProgramsLive()) { programs ->
        programs.filter { it.lastVisitDate > 0 }.maxByOrNull { it.lastVisitDate }
    }
}
