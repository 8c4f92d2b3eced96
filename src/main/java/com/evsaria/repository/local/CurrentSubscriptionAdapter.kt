/*
 * Binds GsonConverter to CurrentSubscription, passing both the single-item class and its array
 * class.
 */
package com.evsaria.repository.local

import com.evsaria.core.util.GsonConverter
import com.evsaria.wallet.dto.CurrentSubscription

private class CurrentSubscriptionAdapter :
    GsonConverter<CurrentSubscription>(CurrentSubscription::class, Array<CurrentSubscription>::class)
