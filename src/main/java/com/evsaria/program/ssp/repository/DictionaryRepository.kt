/*
 * Looks up dictionary words through the API and records each searched term in the recent-query
 * store.
 */
package com.evsaria.program.ssp.repository

import com.evsaria.core.util.data.BaseRepository
import com.evsaria.program.ssp.api.DictionaryApi
import com.evsaria.program.ssp.db.RecentQueryDao
import com.evsaria.program.ssp.dictionary.model.Word
import com.evsaria.program.ssp.model.RecentQuery
import org.koin.core.inject

class DictionaryRepository : BaseRepository() {

    private val dictionaryApi by inject<DictionaryApi>()
    private val recentQueryDao by inject<RecentQueryDao>()

    suspend fun findWord(word: String): List<Word> {
        // A null result from genericResponse becomes an empty list, so callers never receive null.
        return genericResponse("findWord") {
            val meanings = dictionaryApi.findWord(word)
            // The term is saved only after the API call returns, so a lookup that throws leaves no
            // recent-query entry.
            recentQueryDao.insertItem(RecentQuery(word))
            meanings
        } ?: emptyList()
    }

}
