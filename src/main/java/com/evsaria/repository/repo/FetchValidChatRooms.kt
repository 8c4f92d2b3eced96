/*
 * Asks the local data store for 100 chat rooms and keeps only those that pass hasLocalRoom.
 */
package com.evsaria.repository.repo

import com.qiscus.sdk.chat.core.QiscusCore

internal suspend fun MessagingRepository.fetchValidChatRooms() =
    QiscusCore.getDataStore().getChatRooms(100)
        .mapNotNull { room ->
            room.takeIf {
                hasLocalRoom(room)
            }
        }
