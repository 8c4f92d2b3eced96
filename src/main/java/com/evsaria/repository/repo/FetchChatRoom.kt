/*
 * Loads a room by its id and caches it in the local data store.
 */
package com.evsaria.repository.repo

import com.qiscus.sdk.chat.core.data.remote.QiscusApi
import com.qiscus.sdk.chat.core.QiscusCore

/**
 * The room is cached only when the result is non-null, and a null result throws a bare Exception.
 */
internal suspend fun MessagingRepository.fetchChatRoom(roomId: Long) = blockingValue(QiscusApi.getInstance().getChatRoomInfo(roomId))?.also {
    QiscusCore.getDataStore().addOrUpdate(it)
} ?: throw Exception()
