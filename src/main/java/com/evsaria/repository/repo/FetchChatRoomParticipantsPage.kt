/*
 * Loads one page of a room's participants, puts them on the room and saves the room locally.
 */
package com.evsaria.repository.repo

import com.qiscus.sdk.chat.core.data.model.QiscusRoomMember
import com.qiscus.sdk.chat.core.data.model.QiscusChatRoom
import com.qiscus.sdk.chat.core.data.remote.QiscusApi
import com.qiscus.sdk.chat.core.QiscusCore

/**
 * A null page result returns an empty list and leaves the room untouched.
 */
internal suspend fun MessagingRepository.fetchChatRoomParticipantsPage(room: QiscusChatRoom, page: Int): List<QiscusRoomMember> {
    // Requests at most 100 participants per page.
    return blockingValue(QiscusApi.getInstance().getParticipants(room.uniqueId, page, 100, ""))?.also {
        // Each page replaces the room's member list instead of appending to it.
        room.member = it
        QiscusCore.getDataStore().addOrUpdate(room)
    } ?: emptyList()
}
