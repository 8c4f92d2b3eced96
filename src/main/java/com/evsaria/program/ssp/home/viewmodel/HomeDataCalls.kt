package com.evsaria.program.ssp.home.viewmodel

import androidx.lifecycle.LiveData
import com.evsaria.home.model.Campaigns
import com.evsaria.programs.dto.Badge
import com.evsaria.programs.dto.BadgeRepository
import com.evsaria.repository.local.CampaignDAO
import com.evsaria.repository.local.SubscriptionInfoDAO
import com.evsaria.wallet.dto.SubscriptionInfo

// The home screens' names for queries of the app's own DAOs and repositories

internal fun BadgeRepository.liveData(): LiveData<List<Badge>> = observeBadges()

/** The subscription state of program [programId]. */
internal fun SubscriptionInfoDAO.liveData(programId: Int): LiveData<SubscriptionInfo?> = liveByType(programId)

internal fun CampaignDAO.liveData(id: Int): LiveData<Campaigns> = getCampaignById(id)

