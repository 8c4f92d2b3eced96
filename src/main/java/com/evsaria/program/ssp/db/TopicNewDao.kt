/*
 * Room DAO for TopicNew rows of topic_test_table. It observes topics by subject and sub_id, finds
 * or observes one topic by id, and stores topic lists stamped with a subject id and a version.
 * SubjectDao.reassignSubjects calls reassignTopics for each subject it stores.
 */
package com.evsaria.program.ssp.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import androidx.lifecycle.map
import com.evsaria.core.util.data.KoinDataStore
import com.evsaria.program.ssp.model.TopicNew

@Dao
abstract class TopicNewDao : KoinDataStore<TopicNew>() {

    /**
     * The levelId argument is matched against the sub_id column.
     */
    @Query(
        "SELECT * FROM topic_test_table WHERE subject_id = :subjectId AND sub_id = :levelId"
    )
    abstract fun observeTopics(subjectId: Int, levelId: Int): LiveData<List<TopicNew>?>

    @Query(
        "SELECT * FROM topic_test_table WHERE id = :id"
    )
    /**
     * This blocking lookup returns null for an unknown id, and observeTopic gives the same row as
     * LiveData.
     */
    abstract fun findTopic(id: Int): TopicNew?

    @Query(
        "SELECT * FROM topic_test_table WHERE id = :id"
    )
    abstract fun observeTopic(id: Int): LiveData<TopicNew?>

    open fun reassignTopics(list: List<TopicNew>, subjectId: Int, version: Int): List<TopicNew> {
        val reassignList = list.map {
            // Every topic takes the given subject and version whatever it held before, so a topic
            // with subjectId 0 stored for subject 4 at version 3 becomes subject 4, version 3.
            it.copy(
                subjectId = subjectId,
                version = version
            )
        }
        super.insertItems(reassignList)
        // Returns the stamped copies, not the input list.
        return reassignList
    }
}

/** The topics of a subject at a level, as their callers name the query. */
fun TopicNewDao.liveDataBySubjectAndLevel(subjectId: Int, levelId: Int): LiveData<List<TopicNew>> =
    observeTopics(subjectId, levelId).map { it.orEmpty() }
