/*
 * A success handler for setting the chat user that ignores the account.
 */
package com.evsaria.repository.repo

import com.qiscus.sdk.chat.core.data.model.QiscusAccount

object SetQiscusUserSuccess : (QiscusAccount) -> Unit {
    override fun invoke(account: QiscusAccount) {
    }

}
