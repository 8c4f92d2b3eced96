/*
 * Reads a user's reward balance and redeemable items and posts redemptions, all as suspend calls
 * under /v1/rewardscheme keyed by user id.
 */
package com.evsaria.repository.remote

import com.evsaria.wallet.dto.AccountBalance
import com.evsaria.marketplace.model.MarketChildItem
import com.evsaria.marketplace.model.RedeemRequest
import com.evsaria.core.model.ApiResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface MarketPlaceApiService {
    @GET("/v1/rewardscheme/{userId}/account/balance")
    suspend fun getAccountBalance(@Path("userId") userId: String): ApiResponse<AccountBalance>

    @GET("/v1/rewardscheme/{userId}/redeemableItems")
    suspend fun getStoreItems(@Path("userId") userId: String): ApiResponse<List<MarketChildItem>>

    /**
     * This method has no return type, so the reply body is discarded and a non-2xx status is
     * thrown as HttpException.
     */
    @POST("/v1/rewardscheme/{userId}/redeem")
    suspend fun redeemStoreItems(@Path("userId") userId: String, @Body request: RedeemRequest)
}
