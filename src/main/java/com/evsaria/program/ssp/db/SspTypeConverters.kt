/*
 * Room type converters for training data. Lists of Task and TrainSubject and single
 * TopicQuestions, TrainProgress and TrainTopic values are written as JSON through one Gson
 * instance. The three single values are read back with fromJson on their concrete classes.
 */
package com.evsaria.program.ssp.db

import androidx.room.TypeConverter
import app.model.Task
import app.model.TopicQuestions
import app.model.TrainProgress
import app.model.TrainSubject
import app.model.TrainTopic
import com.google.gson.Gson

class SspTypeConverters {

    /**
     * Gson holds no per-call state, so one instance serves all eight methods.
     */
    private val gson = Gson()

    @TypeConverter
    fun serializeItems(value: List<Task>): String {
        return gson.toJson(value)
    }

    @TypeConverter
    fun serializeTopicQuestions(value: TopicQuestions): String {
        return gson.toJson(value)
    }

    @TypeConverter
    fun serializeTrainProgress(value: TrainProgress): String {
        return gson.toJson(value)
    }

    @TypeConverter
    fun serializeQuestionList(value: List<TrainSubject>): String {
        return gson.toJson(value)
    }

    @TypeConverter
    fun serializeTrainTopic(value: TrainTopic): String {
        return gson.toJson(value)
    }

    /**
     * Each of these targets is a single non-generic class, so fromJson can build it directly from
     * the stored text.
     */
    @TypeConverter
    fun deserializeTopicQuestions(value: String): TopicQuestions {
        return gson.fromJson(value, TopicQuestions::class.java)
    }

    @TypeConverter
    fun deserializeTrainProgress(value: String): TrainProgress {
        return gson.fromJson(value, TrainProgress::class.java)
    }

    @TypeConverter
    fun deserializeTrainTopic(value: String): TrainTopic {
        return gson.fromJson(value, TrainTopic::class.java)
    }

}
