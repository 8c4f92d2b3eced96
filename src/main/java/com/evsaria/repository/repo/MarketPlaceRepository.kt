package com.evsaria.repository.repo

import com.evsaria.core.util.data.BaseRepository
import com.evsaria.repository.remote.MarketPlaceApiService
import marketplace.AccountBalance
import marketplace.MarketChildItem
import marketplace.RedeemRequest
import org.koin.core.inject

class MarketPlaceRepository(private val apiService: MarketPlaceApiService) : BaseRepository() {
    private val authRepository: AuthRepository by inject()

    /**
     * Each call reads the user from the database first, because every request needs that user's
     * auth token.
     */
    suspend fun getAccountBalance(): AccountBalance {
        return genericResponse2("getAccountBalance") {
            val user = authRepository.getUserFromDb()
            // A null data field throws here, inside genericResponse2 rather than at the caller.
            apiService.getAccountBalance(user.getAuthToken()).data!!
        }
    }

    suspend fun getStoreItems(): List<MarketChildItem> {
        return genericResponse2 {
            val user = authRepository.getUserFromDb()
            apiService.getStoreItems(user.getAuthToken()).data!!
        }
    }

    /**
     * The API result is discarded; callers learn only whether the call completed.
     */
    suspend fun redeemStoreItems(rewardsRequest: RedeemRequest) {
        genericResponse2("redeemStoreItems") {
            val user = authRepository.getUserFromDb()
            apiService.redeemStoreItems(user.getAuthToken(), rewardsRequest)
        }
    }
}
