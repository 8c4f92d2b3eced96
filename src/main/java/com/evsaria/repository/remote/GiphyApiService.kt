/*
 * Calls the GIF service's trending and search endpoints as suspend functions that return a parsed
 * GiphyResult directly, so a non-2xx status is thrown as HttpException. The type argument fills
 * the segment after v1 in both calls.
 */
package com.evsaria.repository.remote

import giphy.GiphyResult
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Paths are relative to the Giphy base URL (createGiphyApiService), not the app's API host.
 */
interface GiphyApiService {

    /**
     * Callers that leave out the trailing arguments send limit=25 and rating=g, and searchGiphy
     * also sends the search text as q.
     */
    @GET("v1/{type}/trending")
    suspend fun getTrendingGiphy(
        @Path(value = "type") type: String,
        @Query(value = "random_id") randomId: String,
        @Query(value = "limit") limit: Int = 25,
        @Query(value = "rating") rating: String = "g",
        @Query(value = "api_key") apiKey: String = "YOUR_GIPHY_API_KEY",
    ): GiphyResult

    @GET("v1/{type}/search")
    suspend fun searchGiphy(
        @Path(value = "type") type: String,
        @Query(value = "random_id") randomId: String,
        @Query(value = "q") q: String,
        @Query(value = "limit") limit: Int = 25,
        @Query(value = "rating") rating: String = "g",
        @Query(value = "api_key") apiKey: String = "YOUR_GIPHY_API_KEY",
    ): GiphyResult
}
