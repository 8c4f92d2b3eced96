/*
 * Room DAO for SkillMastery rows of topic_result_table. It offers the whole table as LiveData and,
 * through an overridden loadAll, as a one-time list.
 */
package com.evsaria.program.ssp.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import app.model.SkillMastery
import com.evsaria.core.util.data.PublicDataStore

@Dao
abstract class TopicResultDao : PublicDataStore<SkillMastery>() {

    @Query("SELECT * FROM topic_result_table")
    abstract fun observeTopicResults(): LiveData<List<SkillMastery>?>

    /**
     * Replaces the base loadAll with a Room query and makes it public.
     */
    @Query("SELECT * FROM topic_result_table")
    public abstract override fun loadAll(): List<SkillMastery>
}
