/*
 * Exposes promo adverts and a campaign to an advert screen and records campaign clicks and views.
 * promoAds maps the observed advert list to the first entry that is not done, ordered by type.
 * bannerCampaign passes on the non-null values of the campaign with id 0 unchanged. Click and view
 * updates run in coroutines through the campaign repository, and the two open methods launch fixed
 * intents with a fallback to onIntentUnavailable for null.
 */
package com.evsaria.programs.home.viewmodel

import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import com.evsaria.core.util.BaseViewModel
import com.evsaria.core.util.RefreshTrigger
import com.evsaria.core.util.extensions.asSingleEventLiveData
import com.evsaria.core.util.extensions.nonNull
import com.evsaria.home.model.Campaigns
import com.evsaria.programs.dto.DataPromoAd
import com.evsaria.programs.dto.isNotDone
import com.evsaria.programs.dto.type
import com.evsaria.repository.local.CampaignDAO
import com.evsaria.repository.local.ProgramRepositoryDAO
import com.evsaria.repository.repo.CampaignRepository
import navigation.GameIntents
import org.koin.core.inject

class AdvertFragmentViewModel : BaseViewModel() {

    private val programDao: ProgramRepositoryDAO by inject()
    private val campaignDao: CampaignDAO by inject()


    private val _advertSignal = RefreshTrigger()
    val advertSignal: LiveData<Unit> get() = _advertSignal.asSingleEventLiveData()

    private val campaignRepository by inject<CampaignRepository>()

    private fun repository() = campaignRepository

    /**
     * The update runs inside launchCoroutine and returns nothing to the caller.
     */
    fun campaignClick(campaignId: Int) {
        launchCoroutine {
            repository().updateCampaignClick(campaignId)
        }
    }

    fun campaignView(campaignId: Int) {
        launchCoroutine {
            repository().updateCampaignViews(campaignId)
        }
    }


    fun openDefaultIntent() = openValidIntent(GameIntents.defaultIntent())

    fun openAlternateIntent() = openValidIntent(GameIntents.alternateIntent())

    private fun openValidIntent(intent: Intent?) {
        if (intent != null) openIntent { intent } else onIntentUnavailable()
    }

    @Suppress("SimplifiableCallChain")
    private fun pickPromoAd(list: List<DataPromoAd>) =
        list.filter(DataPromoAd::isNotDone)
            .sortedBy(DataPromoAd::type)
            .firstOrNull()

    /**
     * Identity mapping, so the banner is the campaign exactly as loaded.
     */
    private fun selectBanner(list: Campaigns) = list

    /**
     * Recomputed whenever the observed advert list changes, so observers receive the current best
     * candidate or null.
     */
    val promoAds = Transformations.map(programDao.observeAdverts()) { pickPromoAd(it) }

    /**
     * Always loads campaign id 0, and bannerCampaign receives only its non-null emissions.
     */
    val campaigns = campaignDao.getCampaignById(0)

    val bannerCampaign = Transformations.map(campaigns.nonNull()) { selectBanner(it) }
}
