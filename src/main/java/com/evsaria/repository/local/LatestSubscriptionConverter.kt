/*
 * Room type converter for LatestSubscription fields, built from GsonConverter with the item and
 * array classes.
 */
package com.evsaria.repository.local

import com.evsaria.core.util.GsonConverter
import com.evsaria.wallet.dto.LatestSubscription

internal class LatestSubscriptionConverter :
        GsonConverter<LatestSubscription>(LatestSubscription::class, Array<LatestSubscription>::class)
