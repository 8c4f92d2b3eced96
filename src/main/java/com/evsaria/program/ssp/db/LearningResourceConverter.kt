/*
 * Room type converters that turn a list of LearningResource and a single TopicInfo into JSON text
 * with one shared Gson instance, and turn JSON back into a resource list.
 */
package com.evsaria.program.ssp.db

import androidx.room.TypeConverter
import app.model.LearningResource
import app.model.TopicInfo
import com.google.gson.Gson

class LearningResourceConverter {

    private val gson = Gson()

    @TypeConverter
    fun serializeResources(values: List<LearningResource>): String {
        return gson.toJson(values)
    }

    @TypeConverter
    fun serializeTopicInfo(topicInfo: TopicInfo): String {
        return gson.toJson(topicInfo)
    }

    @TypeConverter
    fun deserializeResources(value: String): List<LearningResource> {
        // Gson parses into an array type because a generic List class has no element type at
        // runtime, and asList then wraps that array as a list.
        return gson.fromJson(value, Array<LearningResource>::class.java).asList()
    }

}
