/*
 * Room DAO for SubjectNew rows that stores subjects together with their topics. reassignSubjects
 * stamps each subject with a version, hands its topics to TopicNewDao under the subject's id and
 * that version, and then inserts the subjects. The liveDataByLevel extension passes its level id
 * as the version filter and maps null to an empty list.
 */
package com.evsaria.program.ssp.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import androidx.lifecycle.map
import app.model.SubjectNew
import com.evsaria.core.util.data.KoinDataStore
import org.koin.core.inject

@Dao
abstract class SubjectDao : KoinDataStore<SubjectNew>() {

    /**
     * Koin resolves this lazily, on the first call to reassignSubjects.
     */
    private val topicNewDao: TopicNewDao by inject()

    @Query(
        "SELECT DISTINCT(subject_id), * FROM subject_table WHERE version = :id"
    )
    abstract fun observeSubjects(id: Int): LiveData<List<SubjectNew>?>

    @Query(
        "SELECT * FROM subject_table WHERE subject_id = :id"
    )
    /**
     * Emits null while no subject with that subject_id is stored.
     */
    abstract fun observeSubjectById(id: Int): LiveData<SubjectNew?>

    open fun reassignSubjects(list: List<SubjectNew>, version: Int): List<SubjectNew> {
        val reassignList = list.map {
            it.copy(version = version).apply {
                // Inside apply, topics and id belong to the copy, so subject 5 at version 2 has
                // its topics stored with subjectId 5 and version 2 before any subject row is
                // written.
                topicNewDao.reassignTopics(topics, id, version)
            }
        }
        // Subjects are inserted only after the topics of every subject have been stored.
        super.insertItems(reassignList)
        return reassignList
    }

    @Query(
        "SELECT * FROM subject_table"
    )
    /**
     * Overrides the base loadAll with a Room query over the whole table and makes it public.
     */
    public abstract override fun loadAll(): List<SubjectNew>

}

/** The subjects of level [levelId]. */
fun SubjectDao.liveDataByLevel(levelId: Int): LiveData<List<SubjectNew>> =
    observeSubjects(levelId).map { it.orEmpty() }
