/*
 * Shows locally stored transactions and a fixed list of filter labels to a transaction history
 * screen. The list comes straight from the DAO's live query. Refresh only launches a repository
 * call whose result is not used here. Clicking an item navigates to a dialog that receives that
 * transaction.
 */
package com.evsaria.subscription.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.evsaria.core.util.BaseViewModel
import com.evsaria.core.util.extensions.asLiveData
import com.evsaria.core.util.extensions.nonNull
import com.evsaria.repository.local.TransactionDao
import com.evsaria.repository.repo.WalletRepository
import com.evsaria.subscription.fragment.TransactionHistoryFragmentDirections
import com.evsaria.wallet.dto.Transaction
import org.koin.core.inject

class TransactionHistoryFragmentViewModel : BaseViewModel() {

    private fun fetchTransactionPlan() {
        launch {
            repository.getTransaction()
        }
    }

    private val repository by inject<WalletRepository>()
    private val transactionDao by inject<TransactionDao>()
    private val directions by lazy { TransactionHistoryFragmentDirections.Companion }

    /**
     * Each read builds a new LiveData, so a caller should read this once and keep it.
     */
    val filters: LiveData<List<String>>
        get() = MutableLiveData(listOf("All", "Filter 1", "Filter 2")).asLiveData()
    val transactions: LiveData<List<Transaction>>
        get() = Transformations.map(transactionDao.getTransactionsLive()) { it }.nonNull()

    fun refresh() {
        fetchTransactionPlan()
    }

    fun onTransactionClicked(item: Transaction) {
        navigate(
            directions.openTransactionHistoryDialog(item)
        )
    }

    fun onFilterChanged(value: String?) {
        //TODO Handle filter request
    }
}
