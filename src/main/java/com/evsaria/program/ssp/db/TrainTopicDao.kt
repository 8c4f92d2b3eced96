/*
 * Room DAO that loads a TrainTopic by id from a coroutine and stores a TrainTopic, replacing any
 * row with the same key.
 */
package com.evsaria.program.ssp.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy.Companion.REPLACE
import androidx.room.Query
import app.model.TrainTopic

@Dao
interface TrainTopicDao {

    /**
     * Returns null when no topic has that id.
     */
    @Query("SELECT * FROM train_topic_table WHERE id = :id")
    suspend fun getTrainTopic(id: Int): TrainTopic?

    @Insert(onConflict = REPLACE)
    fun insertTrainTopic(train: TrainTopic)
}
