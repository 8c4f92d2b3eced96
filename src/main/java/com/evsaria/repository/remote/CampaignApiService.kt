/*
 * Retrofit suspend calls that fetch a user's campaigns and report a view or a click on one
 * campaign; the two reporting POSTs send no body and declare no result.
 */
package com.evsaria.repository.remote

import com.evsaria.core.model.ApiResponse
import com.evsaria.home.model.Campaigns
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface CampaignApiService {

    @GET("/v1/user/{userId}/campaigns")
    suspend fun getCampaign(@Path(value = "userId") userId: String): ApiResponse<List<Campaigns>>

    @POST("/v1/user/{userId}/campaigns/{campaignId}/views")
    suspend fun updateCampaignViews(
        @Path(value = "userId") userId: String,
        @Path(value = "campaignId") campaignId: Int
    )

    @POST("/v1/user/{userId}/campaigns/{campaignId}/clicks")
    suspend fun updateCampaignClicks(
        @Path(value = "userId") userId: String,
        @Path(value = "campaignId") campaignId: Int
    )
}
