/*
 * Room DAO for PaymentMethod rows, binding the inherited loadAll to a query over the paymentmethod
 * table.
 */
package com.evsaria.repository.local

import androidx.room.Dao
import androidx.room.Query
import com.evsaria.core.util.data.PublicDataStore
import com.evsaria.wallet.dto.PaymentMethod

@Dao
abstract class PaymentMethodDao : PublicDataStore<PaymentMethod>() {
    @Query("SELECT * FROM paymentmethod")
    abstract override fun loadAll(): List<PaymentMethod>
}
