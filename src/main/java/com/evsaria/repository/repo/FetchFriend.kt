/*
 * Fetches the current user's friend for a chat id and saves it locally.
 */
package com.evsaria.repository.repo

import com.evsaria.messaging.dto.Friend

internal suspend fun MessagingRepository.fetchFriend(chatId: String): Friend? {
    val response = apiService.fetchFriend(
        userId = getCurrentUserId(),
        friendChatId = chatId,
    )

    // Missing data throws here instead of returning null.
    return response.data!!.also { friendDao.insertFriend(it) }
}
