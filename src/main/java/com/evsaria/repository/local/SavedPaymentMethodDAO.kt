/*
 * Room DAO for saved payment methods; the snapshot loadAll and the observed liveAll both list them
 * by time, newest first, so PublicDataStore's loadAll override and liveAll agree in order.
 */
package com.evsaria.repository.local

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.evsaria.core.util.data.PublicDataStore
import com.evsaria.wallet.dto.SavedPaymentMethod

@Dao
abstract class SavedPaymentMethodDAO : PublicDataStore<SavedPaymentMethod>() {
    @Transaction
    @Query("SELECT * FROM SavedPaymentMethod ORDER BY time DESC")
    abstract override fun loadAll(): List<SavedPaymentMethod>

    @Transaction
    @Query("SELECT * FROM SavedPaymentMethod ORDER BY time DESC")
    abstract fun liveAll(): LiveData<List<SavedPaymentMethod>>
}
