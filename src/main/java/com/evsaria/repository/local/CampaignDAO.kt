/*
 * Room DAO for cached Campaigns rows: loadAll gives PublicDataStore an unfiltered table read, and
 * getCampaignById observes one campaign, emitting null while no row has that id.
 */
package com.evsaria.repository.local

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import com.evsaria.core.util.data.PublicDataStore
import com.evsaria.home.model.Campaigns

@Dao
abstract class CampaignDAO: PublicDataStore<Campaigns>() {

    @Query("SELECT * FROM Campaigns")
    public abstract override fun loadAll(): List<Campaigns>

    @Query("SELECT * FROM Campaigns WHERE campaignId = :id LIMIT 1")
    abstract fun getCampaignById(id: Int): LiveData<Campaigns>
}
