/*
 * Room type converters that write lists of AllSubject and Zone and a single Question as JSON
 * through one shared Gson, and read a Question back from JSON.
 */
package com.evsaria.program.ssp.db

import androidx.room.TypeConverter
import app.model.AllSubject
import app.model.Question
import app.model.Zone
import com.google.gson.Gson

class QuestionConverter {
    /**
     * One Gson instance is reused by all four converter methods of this class.
     */
    private val gson = Gson()

    @TypeConverter
    fun serializeChoices(value: List<AllSubject>): String {
        return gson.toJson(value)
    }

    @TypeConverter
    fun serializeQuestions(value: List<Zone>): String {
        return gson.toJson(value)
    }

    @TypeConverter
    fun serializeQuestion(question: Question): String {
        return gson.toJson(question)
    }

    @TypeConverter
    fun deserializeQuestion(question: String): Question {
        // Question is a single concrete class, so Gson can build it directly without an array
        // step.
        return gson.fromJson(question, Question::class.java)
    }

}
