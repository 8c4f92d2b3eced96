package com.evsaria.repository.repo

import com.qiscus.sdk.chat.core.QiscusCore
import com.qiscus.sdk.chat.core.data.model.QiscusAccount

/**
 * Adapts two lambdas to the callback interface, forwarding each result unchanged.
 */
class SuccessErrorCallback(
    private val onSuccessCallback: (QiscusAccount) -> Unit,
    private val onFailure: (Throwable) -> Unit
) : QiscusCore.SetUserListener {
    override fun onSuccess(account: QiscusAccount) {
        onSuccessCallback(account)
    }

    override fun onError(e: Throwable) {
        onFailure(e)
    }
}
