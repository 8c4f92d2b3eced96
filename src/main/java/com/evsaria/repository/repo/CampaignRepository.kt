/*
 * Fetches campaigns and reports campaign clicks and views through the API service, passing the
 * access token from AuthRepository on every call. The fetched campaign list is saved to the local
 * DAO, which genericResponse2 is also given as the local source.
 */
package com.evsaria.repository.repo

import com.evsaria.core.util.data.BaseRepository
import com.evsaria.home.model.Campaigns
import com.evsaria.repository.local.CampaignDAO
import com.evsaria.repository.remote.CampaignApiService
import org.koin.core.inject

class CampaignRepository : BaseRepository() {
    private val apiService by inject<CampaignApiService>()
    private val localRepository by inject<CampaignDAO>()
    private val authRepository by inject<AuthRepository>()

    private fun getToken() = authRepository.getAccessToken()

    /**
     * The remote list is saved locally before it is returned, so the next local load can read it.
     */
    suspend fun getCampaign(): List<Campaigns> = genericResponse2(
        local = { localRepository.loadAll() },
        remote = {
            apiService.getCampaign(getToken()).data!!.also { localRepository.saveItems(it) }
        }
    )

    /**
     * Click and view updates give genericResponse2 only a tag and a remote call, with no local
     * source.
     */
    suspend fun updateCampaignClick(campaignId: Int) {
        genericResponse2(
            tag = "updateCampaignClick",
            remote = { apiService.updateCampaignClicks(getToken(), campaignId) },
        )
    }

    suspend fun updateCampaignViews(campaignId: Int) {
        genericResponse2(
            tag = "updateCampaignViews",
            remote = { apiService.updateCampaignViews(getToken(), campaignId) },
        )
    }
}
