/*
 * Holds two Room DAOs: WalletItemDAO lists ResolvedAccount rows by planId, then vendorName, then
 * accountName; WalletItemDao reads VerifyCodeName from the table named by its TABLE_NAME constant.
 */
package com.evsaria.repository.local

import androidx.room.Dao
import androidx.room.Query
import com.evsaria.core.util.data.PublicDataStore
import com.evsaria.wallet.dto.ResolvedAccount
import com.evsaria.wallet.dto.VerifyCodeName

@Dao
abstract class WalletItemDAO : PublicDataStore<ResolvedAccount>() {

    @Query("SELECT * FROM ResolvedAccount ORDER BY planId ASC, vendorName ASC, accountName ASC")
    abstract override fun loadAll(): List<ResolvedAccount>
}

@Dao
abstract class WalletItemDao : PublicDataStore<VerifyCodeName>() {
    @Query("SELECT * FROM ${VerifyCodeName.TABLE_NAME}")
    abstract override fun loadAll(): List<VerifyCodeName>
}
