/*
 * Wraps MarketPlaceApiService calls for the account balance, the store items and redeeming an
 * item. Each call runs through BaseRepository's genericResponse with an access token fetched from
 * AuthRepository at call time.
 */
package com.evsaria.repository.repo

import com.evsaria.core.util.data.BaseRepository
import com.evsaria.repository.remote.MarketPlaceApiService
import com.evsaria.wallet.dto.AccountBalance
import com.evsaria.marketplace.model.MarketChildItem
import com.evsaria.marketplace.model.RedeemRequest
import org.koin.core.inject

class MarketPlaceRepository(private val apiService: MarketPlaceApiService) : BaseRepository() {
    /**
     * Resolved lazily from Koin, while apiService comes in through the constructor.
     */
    private val authRepository: AuthRepository by inject()

    suspend fun getAccountBalance(): AccountBalance {
        return genericResponse("getAccountBalance") {
            // A null data field throws here, inside genericResponse rather than at the caller.
            apiService.getAccountBalance(authRepository.getAccessToken()).data!!
        }!!
    }

    suspend fun getStoreItems(): List<MarketChildItem> {
        // Unlike the other calls, no label is passed here, so genericResponse uses its default.
        return genericResponse {
            apiService.getStoreItems(authRepository.getAccessToken()).data!!
        }!!
    }

    suspend fun redeemStoreItems(rewardsRequest: RedeemRequest) {
        // The result is ignored, so this call is made only for its effect on the server.
        genericResponse("redeemStoreItems") {
            apiService.redeemStoreItems(authRepository.getAccessToken(), rewardsRequest)
        }
    }
}
