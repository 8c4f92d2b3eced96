/*
 * Room DAO for SubscriptionInfo rows. liveLatest takes the highest status and, among equal
 * statuses, the earliest nextPaymentDate: rows (status 1, due sooner) and (status 2, due later)
 * yield the status-2 row. Lookups by discountPlanId return the first match, observed or
 * synchronous.
 */
package com.evsaria.repository.local

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import com.evsaria.core.util.data.PublicDataStore
import com.evsaria.wallet.dto.SubscriptionInfo

@Dao
abstract class SubscriptionInfoDAO : PublicDataStore<SubscriptionInfo>() {

    @Query("SELECT * FROM SubscriptionInfo ORDER BY status DESC, nextPaymentDate ASC LIMIT 1")
    abstract fun liveLatest(): LiveData<SubscriptionInfo?>

    @Query("SELECT * FROM SubscriptionInfo WHERE discountPlanId = :id LIMIT 1")
    abstract fun liveByType(id: Int): LiveData<SubscriptionInfo?>

    @Query("SELECT * FROM SubscriptionInfo WHERE discountPlanId = :id LIMIT 1")
    abstract fun findByType(id: Int): SubscriptionInfo?
}
