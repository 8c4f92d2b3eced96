/*
 * Room type converter for PendingSubscription fields, built from GsonConverter with the item and
 * array classes.
 */
package com.evsaria.repository.local

import com.evsaria.core.util.GsonConverter
import com.evsaria.wallet.dto.PendingSubscription

internal class PendingSubscriptionConverter :
        GsonConverter<PendingSubscription>(PendingSubscription::class, Array<PendingSubscription>::class)
