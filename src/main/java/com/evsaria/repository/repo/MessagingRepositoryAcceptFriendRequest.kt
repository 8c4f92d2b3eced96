/*
 * Accepts a friend request remotely, then saves the friend locally marked as a friend.
 */
package com.evsaria.repository.repo

import com.evsaria.messaging.dto.Friend

suspend fun MessagingRepository.acceptFriendRequest(friend: Friend) {
        apiService.acceptFriendRequest(getCurrentUserId(), friend.chatId)
        friendDao.insertFriend(friend.copy(friendStatus = Friend.STATUS_EVSARIA_USER_FRIEND))
}
