/*
 * Searches stored comments for text and builds chat items for hits whose room exists locally, with
 * isEvsariaHandler items first.
 */
package com.evsaria.repository.repo

import com.qiscus.sdk.chat.core.QiscusCore
import messaging.adapter.RoomItemModel

internal fun MessagingRepository.searchChatItemModels(text: String): List<RoomItemModel> {
    val chatItems = mutableListOf<RoomItemModel>()

    // At most 100 matches are fetched, starting at offset 0.
    val results = QiscusCore.getDataStore().searchComments(text, 100, 0)
    results.forEach { comment ->
        val room = QiscusCore.getDataStore().getChatRoom(comment.roomId)
        // Hits whose room has no local copy are dropped.
        if (hasLocalRoom(room)) {
            chatItems.collectChatItems(room, comment = comment)
        }
    }

    // Zero or one item needs no sort.
    if (chatItems.size > 1) {
        // Descending order on isEvsariaHandler puts those items first; the stable sort keeps search
        // order otherwise.
        chatItems.sortWith { a, b -> compareValues(b.isEvsariaHandler, a.isEvsariaHandler) }
    }

    return chatItems
}
