package com.evsaria.core.model

import android.content.Context
import com.evsaria.core.util.ApiException
import org.koin.core.inject
import resources.CoreStrings

class FreePlanExhaustedException(message: String? = null) : ApiException(message) {
    /**
     * Resolved lazily from Koin on first access, so Koin must be started before a default message
     * is needed.
     */
    private val context: Context by inject()

    // Falls back to the localized default text when no message is given
    override val message: String = message ?: context.getString(CoreStrings.freePlanExhausted)
}
