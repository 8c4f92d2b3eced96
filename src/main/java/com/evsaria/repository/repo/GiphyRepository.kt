/*
 * Fetches trending and search results for GIFs or stickers from the Giphy API. The public methods
 * only choose the media type, and two private helpers do the work: they call GiphyApiService
 * through BaseRepository's genericResponse, passing the session user id and an API key from
 * SharedPref, and return the response's data list.
 */
package com.evsaria.repository.repo

import com.evsaria.core.util.data.BaseRepository
import com.evsaria.repository.remote.GiphyApiService
import com.evsaria.util.SharedPref
import giphy.GiphyItem
import org.koin.core.inject

class GiphyRepository : BaseRepository() {

    /**
     * Both are looked up lazily through Koin on first use.
     */
    private val giphyApiService: GiphyApiService by inject()
    private val sharedPref: SharedPref by inject()

    suspend fun getTrendingGifs(): List<GiphyItem> {

        return getTrendingGiphy(GIFS)
    }
    suspend fun getTrendingStickers(): List<GiphyItem> {
        return getTrendingGiphy(STICKERS)
    }

    private suspend fun getTrendingGiphy(mediaType: String): List<GiphyItem> {
        // One retry after a failed call.
        return genericResponse("getTrendingGiphy", 1) {
            // The key and user id are read again on each call, and the trailing !! throws a
            // NullPointerException if genericResponse yields null.
            giphyApiService.getTrendingGiphy(mediaType, sharedPref.sessionUserId, apiKey = getApiKey()).data
        }!!
    }

    suspend fun searchGifs(query: String): List<GiphyItem> {
        return searchGiphy(GIFS, query)
    }
    suspend fun searchStickers(query: String): List<GiphyItem> {
        return searchGiphy(STICKERS, query)
    }
    private suspend fun searchGiphy(mediaType: String, query: String): List<GiphyItem> {
        return genericResponse("searchGiphy", 1) {
            giphyApiService.searchGiphy(mediaType, sharedPref.sessionUserId, query, apiKey = getApiKey())
                .data
        }!!
    }

    fun getApiKey(): String {
        return sharedPref.getGiphyApiKey()
    }

    private companion object {
        const val GIFS = "gifs"
        const val STICKERS = "stickers"
    }

}
