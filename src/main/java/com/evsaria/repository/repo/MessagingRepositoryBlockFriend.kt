/*
 * Removes the friend remotely, then deletes the local friend record.
 */
package com.evsaria.repository.repo

import com.evsaria.messaging.dto.Friend

suspend fun MessagingRepository.blockFriend(friend: Friend) {
    apiService.removeFriend(getCurrentUserId(), friend.chatId)
    friendDao.delete(friend)
}
