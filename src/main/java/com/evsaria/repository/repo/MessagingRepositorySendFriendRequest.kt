/*
 * Sends a friend request with a default body, then marks it sent locally.
 */
package com.evsaria.repository.repo

import app.group.model.SendFriendRequest

internal suspend fun MessagingRepository.sendFriendRequest(id: String) {
    val body = SendFriendRequest()
    apiService.sendFriendRequest(getCurrentUserId(), id, body)
    friendDao.markRequestSent(id)
}
