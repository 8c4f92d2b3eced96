/*
 * Room DAO exposing every WalletTransaction row as a LiveData list, which Room re-emits whenever
 * the walletTransaction table changes.
 */
package com.evsaria.repository.local

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import com.evsaria.core.util.data.PublicDataStore
import com.evsaria.wallet.dto.WalletTransaction

@Dao
abstract class StatementDao : PublicDataStore<WalletTransaction>() {
    @Query("Select * from walletTransaction")
    abstract fun getStatementsLive(): LiveData<List<WalletTransaction>>

}
