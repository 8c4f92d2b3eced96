/*
 * Reads a friend by chat id from the local friend DAO only.
 */
package com.evsaria.repository.repo

import com.evsaria.messaging.dto.Friend

internal suspend fun MessagingRepository.findFriendLocally(chatId: String): Friend? {
    return friendDao.getFriend(chatId)
}
