package com.evsaria.program.ssp.api

import com.evsaria.program.ssp.dictionary.model.Word
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * Dictionary look-ups of the train tools: the entries (meanings, phonetics) of one word, answered
 * by the app's backend.
 */
interface DictionaryApi {
    @GET("/v1/learning/dictionary/entries/{word}")
    suspend fun findWord(@Path("word") word: String): List<Word>
}
