/*
 * Drives a paged wallet transaction history. Reload resets the paginator and fetches page 1 with
 * the main loading indicator, while loadNextPage fetches the paginator's current page without it
 * and tracks its own flag. Each successful fetch advances the page and stores the reported page
 * count plus one. The rows shown come from the statement DAO's live query, not from the fetched
 * page object.
 */
package com.evsaria.subscription.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.evsaria.core.util.BaseViewModel
import com.evsaria.core.util.Paginator
import com.evsaria.core.util.extensions.asLiveData
import com.evsaria.repository.local.StatementDao
import com.evsaria.repository.repo.WalletRepository
import com.evsaria.wallet.dto.WalletTransaction
import org.koin.core.inject

class TransactionHistoryWalletFragmentViewModel : BaseViewModel() {

    private fun fetchTransactions(page: Int = 1, showLoading: Boolean = true, onFinally: () -> Unit = {}) {
        launch("fetchTransactions", showLoading = showLoading, onFinally = { onFinally() }) {
            val historyPage = repository.getTransactions(page)

            paginator.page += 1
            // For example, a response with 3 total pages sets totalPages to 4.
            paginator.totalPages = historyPage.totalPages + 1
        }
    }

    private val repository by inject<WalletRepository>()
    private val transactionDao by inject<StatementDao>()
    private val loadingNextPage = MutableLiveData<Boolean>()
    private val paginator = Paginator()

    /**
     * True only while a next-page fetch runs and the general loading flag is false; a new LiveData
     * is built on each call.
     */
    fun getLoadingNextPage(): LiveData<Boolean> =
        Transformations.switchMap(loadingNextPage) { isLoading ->
            Transformations.map(loading) { isLoadingOtherPage -> isLoading && isLoadingOtherPage.not() }
        }

    val filters: LiveData<List<String>>
        get() = MutableLiveData(listOf("All", "Filter 1", "Filter 2")).asLiveData()

    val transactions: LiveData<List<WalletTransaction>>
        get() = Transformations.map(transactionDao.getStatementsLive()) { it }

    fun reload() {
        paginator.reset()
        fetchTransactions()
    }

    fun onFilterChanged(value: String?) {
        //TODO Handle filter request
    }

    fun loadNextPage() {
        loadingNextPage.value = false
        paginator.load {
            loadingNextPage.value = true
            fetchTransactions(paginator.page, showLoading = false, onFinally = {
                loadingNextPage.value = false
            })
        }
    }
}
