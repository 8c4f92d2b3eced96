/*
 * Room DAO reading one PaymentSettingsResponse row, either observed as LiveData or fetched once.
 */
package com.evsaria.repository.local

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import com.evsaria.core.util.data.PublicDataStore
import com.evsaria.wallet.dto.PaymentSettingsResponse

@Dao
abstract class PaymentSettingsDao : PublicDataStore<PaymentSettingsResponse>() {

    /**
     * limit 1 returns just the first row; the query sets no order.
     */
    @Query("Select * from paymentsettingsresponse limit 1")
    abstract fun getPaymentSettingsLive(): LiveData<PaymentSettingsResponse>

    /**
     * Blocking read of the same row as the live query.
     */
    @Query("Select * from paymentsettingsresponse limit 1")
    abstract fun getPaymentSettings(): PaymentSettingsResponse
}
