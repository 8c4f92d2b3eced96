/*
 * Rejects a friend request remotely, then deletes that friend from local storage.
 */
package com.evsaria.repository.repo

import com.evsaria.messaging.dto.Friend

internal suspend fun MessagingRepository.rejectFriendRequest(friend: Friend) {
    apiService.rejectFriendRequest(getCurrentUserId(), friend.chatId)
    friendDao.delete(friend)
}
