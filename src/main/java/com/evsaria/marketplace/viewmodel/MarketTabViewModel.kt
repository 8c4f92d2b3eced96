/*
 * Loads the account balance and the store items through MarketPlaceRepository and publishes both
 * as read-only LiveData. refresh starts the two requests separately through launchRequest. Store
 * items are sorted into MarketGroupItem constants before they are posted. Redemption calls the
 * repository and then runs the caller's callback on the main thread.
 */
package com.evsaria.marketplace.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.evsaria.wallet.dto.AccountBalance
import com.evsaria.marketplace.model.MarketChildItem
import com.evsaria.marketplace.model.RedeemRequest
import com.evsaria.core.util.BaseViewModel
import com.evsaria.core.util.extensions.asLiveData
import com.evsaria.marketplace.model.MarketGroupItem
import com.evsaria.repository.repo.MarketPlaceRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.core.component.inject

class MarketTabViewModel : BaseViewModel() {
    private val marketPlaceRepository: MarketPlaceRepository by inject()

    private val balanceLiveData = MutableLiveData<AccountBalance>()
    fun getBalance(): LiveData<AccountBalance> = balanceLiveData.asLiveData()

    private val rewardsLiveData = MutableLiveData<List<MarketGroupItem>>()
    fun getRewardGroups(): LiveData<List<MarketGroupItem>> = rewardsLiveData.asLiveData()

    // An item belongs to a group when its network or its name matches the group's network name;
    // groups left without items are dropped.
    private fun groupRewardsByNetwork(list: List<MarketChildItem>): List<MarketGroupItem> {
        // values() returns a fresh array, but its elements are the shared enum singletons, so
        // updateItems changes global state. For example, an item with network "MTN-NG" lands in
        // MTN, and one named "Voucher" lands in VOUCHER. An item whose network and name match
        // different groups is placed in both.
        val groups = MarketGroupItem.values().toList()
        for (g in groups) {
            val filteredList = mutableListOf<MarketChildItem>()
            list.forEach { if (it.network == g.networkName || it.name == g.networkName) filteredList.add(it) }
            g.updateItems(filteredList)
        }

        return groups.filter { it.items.isNotEmpty() }
    }

    private fun getGGsBalance() {
        launchRequest {
            val result = marketPlaceRepository.getAccountBalance()
            // postValue may be called from any thread. If several posts arrive before the main
            // thread runs, only the last value is delivered.
            balanceLiveData.postValue(result)
        }
    }

    /**
     * The two requests are launched independently with no ordering, so either LiveData may update
     * first.
     */
    fun refresh() {
        getRewards()
        getGGsBalance()
    }

    private fun getRewards() {
        launchRequest {
            val result = marketPlaceRepository.getStoreItems()
            rewardsLiveData.postValue(groupRewardsByNetwork(result))
        }
    }

    fun redeemRewards(rewardsRequest: RedeemRequest, onSuccess: () -> Unit) {
        launchRequest {
            marketPlaceRepository.redeemStoreItems(rewardsRequest)
            // onSuccess is reached only if redeemStoreItems returns without throwing. Switching to
            // Main lets the callback touch UI.
            withContext(Dispatchers.Main) {
                onSuccess()
            }
        }
    }
}
