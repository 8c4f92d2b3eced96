/*
 * On a 409 failure, marks the request sent locally; other codes are ignored.
 */
package com.evsaria.repository.repo

import com.evsaria.core.util.ApiException

internal fun MessagingRepository.sendFriendRequestFailure(id: String, e: ApiException) {
    when (e.code) {
        // HTTP 409 Conflict
        409 -> friendDao.markRequestSent(id)
    }
}
