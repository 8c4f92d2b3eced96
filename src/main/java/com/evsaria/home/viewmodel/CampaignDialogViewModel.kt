package com.evsaria.home.viewmodel

import android.content.Intent
import com.evsaria.core.util.BaseViewModel
import com.evsaria.repository.repo.CampaignRepository
import navigation.GameIntents
import org.koin.core.inject

/**
 * The campaign pop-up (CampaignsDialog): records that a campaign was shown or clicked and opens
 * the program screens its button names.
 */
class CampaignDialogViewModel : BaseViewModel() {

    private val campaignRepository: CampaignRepository by inject()

    fun onCampaignShown(campaignId: Int) {
        launch { campaignRepository.updateCampaignViews(campaignId) }
    }

    fun onCampaignClicked(campaignId: Int) {
        launch { campaignRepository.updateCampaignClick(campaignId) }
    }

    fun openHome() = openValidIntent(GameIntents.defaultIntent())

    fun openTournament() = openValidIntent(GameIntents.tournamentIntent())

    private fun openValidIntent(intent: Intent?) {
        if (intent != null) openIntent { intent } else showError()
    }
}
