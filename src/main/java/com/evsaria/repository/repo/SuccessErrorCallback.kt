package com.evsaria.repository.repo

import ch.d_2
import com.qiscus.sdk.chat.core.i_2

/**
 * Adapts two lambdas to the callback interface, forwarding each result unchanged.
 */
class SuccessErrorCallback(
    private val onSuccessCallback: (d_2) -> Unit,
    private val onFailure: (Throwable) -> Unit
) : i_2.d_2 {
    override fun a(account: d_2) {
        onSuccessCallback(account)
    }

    override fun onError(e: Throwable) {
        onFailure(e)
    }
}
