package com.evsaria.program.ssp.home.viewmodel

import androidx.lifecycle.LiveData
import com.evsaria.repository.local.SubscriptionInfoDAO
import com.evsaria.wallet.dto.SubscriptionInfo

// The home screens' names for queries of the app's own DAOs and repositories

/** The subscription state of program [programId]. */
internal fun SubscriptionInfoDAO.liveData(programId: Int): LiveData<SubscriptionInfo?> = liveByType(programId)

