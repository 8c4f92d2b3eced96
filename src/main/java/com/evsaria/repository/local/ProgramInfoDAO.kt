/*
 * Room DAO for the SubscriptionPlans table, read as a single row both observed and synchronously;
 * with no ORDER BY, which row SQLite returns when several are stored is unspecified.
 */
package com.evsaria.repository.local

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.evsaria.core.util.data.PublicDataStore
import com.evsaria.programs.dto.SubscriptionPlans

@Dao
abstract class ProgramInfoDAO : PublicDataStore<SubscriptionPlans>() {

    @Transaction
    @Query("SELECT * FROM SubscriptionPlans LIMIT 1")
    abstract fun liveFirst(): LiveData<SubscriptionPlans?>

    @Transaction
    @Query("SELECT * FROM SubscriptionPlans LIMIT 1")
    abstract fun findFirst(): SubscriptionPlans?
}
