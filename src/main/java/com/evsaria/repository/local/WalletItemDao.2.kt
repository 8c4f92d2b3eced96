package com.evsaria.repository.local

import androidx.room.Dao
import androidx.room.Query
import com.evsaria.core.util.data.PublicDataStore
import com.evsaria.wallet.dto.VerifyCodeName

@Dao
internal abstract class WalletItemDao : PublicDataStore<VerifyCodeName>() {
    /**
     * The table name comes from the entity constant, so a rename updates the query too.
     */
    @Query("SELECT * FROM ${VerifyCodeName.TABLE_NAME}")
    abstract override fun loadAll(): List<VerifyCodeName>
}
