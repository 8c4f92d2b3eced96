/*
 * Room DAO for Transaction rows, offering the whole transaction table both as an observable
 * LiveData list and as a one-shot loadAll.
 */
package com.evsaria.repository.local

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import com.evsaria.core.util.data.PublicDataStore
import com.evsaria.wallet.dto.Transaction

@Dao
abstract class TransactionDao : PublicDataStore<Transaction>() {
    @Query("Select * from transaction")
    abstract fun getTransactionsLive(): LiveData<List<Transaction>>

    @Query("Select * from transaction")
    abstract override fun loadAll(): List<Transaction>
}
