/*
 * Room DAO for the account balance, reading only the first accountbalance row, either as updating
 * LiveData or as a blocking read.
 */
package com.evsaria.repository.local

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import com.evsaria.core.util.data.PublicDataStore
import com.evsaria.wallet.dto.AccountBalance

@Dao
abstract class WalletBalanceDao : PublicDataStore<AccountBalance>() {
    @Query("Select * from accountbalance limit 1")
    abstract fun getBalanceLive(): LiveData<AccountBalance>

    @Query("Select * from accountbalance limit 1")
    abstract fun getBalance(): AccountBalance
}
