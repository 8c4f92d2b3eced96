/*
 * Builds room item models from the valid chat rooms and returns them sorted.
 */
package com.evsaria.repository.repo

import messaging.adapter.RoomItemModel

suspend fun MessagingRepository.fetchChatItemModels(): List<RoomItemModel> {
    val roomItemModels = mutableListOf<RoomItemModel>()
    addRoomItemModels(roomItemModels, *fetchValidChatRooms().toTypedArray())

    // A list of zero or one items needs no sorting.
    if (roomItemModels.size > 1) {
        roomItemModels.sortWith(ReverseChatItemComparator())
    }
    return roomItemModels
}
