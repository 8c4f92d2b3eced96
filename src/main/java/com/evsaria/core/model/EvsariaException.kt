package com.evsaria.core.model

import android.content.Context
import org.koin.core.KoinComponent
import org.koin.core.inject
import resources.CoreStrings

/**
 * Reading message without an explicit text pulls the Context from Koin, which must already be
 * started.
 */
class EvsariaException(message: String? = null) : Exception(message), KoinComponent {
    private val context: Context by inject()

    // Falls back to the localized default text when no message is given
    override val message: String = message ?: context.getString(CoreStrings.sorryAnErrorOccurred)
}
