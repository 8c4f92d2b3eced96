package com.evsaria.repository.repo

import com.qiscus.sdk.chat.core.data.model.QiscusChatRoom

// Used when the participants request fails: returns the participants the room already holds.
internal fun MessagingRepository.fetchChatRoomParticipantsOnError(room: QiscusChatRoom) = room.member
