/*
 * Room type converter for PendingSubscriptionSettings fields, registered on ApplicationDatabase
 * and built from GsonConverter with the item and array classes.
 */
package com.evsaria.repository.local

import com.evsaria.core.util.GsonConverter
import com.evsaria.wallet.dto.PendingSubscriptionSettings

internal class PendingSubscriptionSettingsConverter :
        GsonConverter<PendingSubscriptionSettings>(
            PendingSubscriptionSettings::class, Array<PendingSubscriptionSettings>::class)
