/*
 * Blocks for the first emitted room list, then adds or updates each room in the local data store.
 */
package com.evsaria.repository.repo

import com.qiscus.sdk.chat.core.QiscusCore
import com.qiscus.sdk.chat.core.data.remote.QiscusApi

internal fun MessagingRepository.syncApiChatRooms() {
    val observable = QiscusApi.getInstance().getAllChatRooms(true, true, true, 1, 100)
    val rooms = blockingFirst(observable)
    rooms.forEach { QiscusCore.getDataStore().addOrUpdate(it) }
}
