/*
 * Adapts two plain functions to QiscusCore's SetUserListener: on success the account goes to the
 * first function, and on error the throwable goes to the second.
 */
package com.evsaria.repository.repo

import com.qiscus.sdk.chat.core.QiscusCore
import com.qiscus.sdk.chat.core.data.model.QiscusAccount

class SuccessErrorCallback(
    private val onSuccessCallback: (QiscusAccount) -> Unit,
    private val onFailure: (Throwable) -> Unit
) : QiscusCore.SetUserListener {
    override fun onSuccess(qiscusAccount: QiscusAccount) {
        onSuccessCallback(qiscusAccount)
    }

    override fun onError(throwable: Throwable) {
        onFailure(throwable)
    }
}
