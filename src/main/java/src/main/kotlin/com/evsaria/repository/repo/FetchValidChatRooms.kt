package com.evsaria.repository.repo

import com.qiscus.sdk.chat.core.i_2

/**
 * Takes up to 100 cached rooms, keeping only those with a local counterpart.
 */
internal suspend fun MessagingRepository.fetchValidChatRooms() =
    i_2.v().i(100)
        .mapNotNull { room ->
            room.takeIf {
                hasLocalRoomOf(room)
            }
        }
