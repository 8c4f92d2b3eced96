/*
 * Backs the wallet home screen. refreshBalance logs the wallet-home-open event and fetches the
 * balance through the repository, while the balance shown on screen comes from the local DAO's
 * LiveData. The fetch also records the account currency, which requestCurrencyOptions needs before
 * it can navigate. The other request methods navigate at once through execute.
 */
package com.evsaria.subscription.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import com.evsaria.core.util.BaseViewModel
import com.evsaria.repository.local.WalletBalanceDao
import com.evsaria.repository.repo.WalletRepository
import com.evsaria.subscription.fragment.SubscriptionHomeFragmentDirections
import com.evsaria.subscription.util.SubscriptionEvent
import com.evsaria.wallet.dto.AccountBalance
import org.koin.core.get

class WalletFragmentViewModel : BaseViewModel() {
    /**
     * Both dependencies come from Koin on first use; LazyThreadSafetyMode.NONE skips locking, so
     * first access is expected on a single thread.
     */
    private val repository: WalletRepository by lazy(LazyThreadSafetyMode.NONE) { get() }
    private val walletDao: WalletBalanceDao by lazy(LazyThreadSafetyMode.NONE) { get() }
    private val directions by lazy { SubscriptionHomeFragmentDirections }

    private lateinit var currencys: String

    private fun fetchWalletBalance() {
        launchRequest("getWalletBalance") {
            val balance = repository.getWalletBalance()
            // Only the currency is kept from this response; the amount is not stored here.
            currencys = balance.currency
        }
    }

    /**
     * The identity map returns a new LiveData that mirrors the DAO's balance stream unchanged.
     */
    fun getBalanceLiveData(): LiveData<AccountBalance> = Transformations.map(walletDao.getBalanceLive()) { it }

    fun refreshBalance() {
        SubscriptionEvent.logWalletHomeOpen()
        fetchWalletBalance()
    }

    fun requestCurrencyOptions() {
        // Reads currencys, which only fetchWalletBalance sets; does nothing until a balance fetch
        // has completed.
        if (!::currencys.isInitialized) return
        execute(directions.toBuyUnitSheet(currencys))
    }

    fun requestFundingOptions() {
        execute(directions.toTransactionHistoryWallet())
    }

    fun requestWithdrawal() {
        execute(directions.toSubscriptionWallet())
    }
}
