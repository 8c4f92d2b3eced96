package com.evsaria.repository.repo

import app.group.model.ChatGroup
import app.group.model.UpdateGroupRequest
import com.qiscus.sdk.chat.core.data.model.QiscusChatRoom
import com.qiscus.sdk.chat.core.data.model.QiscusComment
import messaging.adapter.RoomItemModel
import rx.Observable

/**
 * The names the MessagingRepository extension files call, joined to the members of the tree's
 * models and DAOs.
 */

// The body of PUT /v1/chat/chatgroups for this group, sent by the given user
fun ChatGroup.toUpdateRequest(userId: String) =
    UpdateGroupRequest(groupChatId, groupDescription, id, groupName, userId)

// Blocks on the io scheduler for the first item of the call
internal fun <T> MessagingRepository.blockingFirst(observable: Observable<T>): T = observable.blockingFirst()

// As blockingFirst, with null for a call that fails or emits nothing
internal fun <T> MessagingRepository.blockingValue(observable: Observable<T>): T? =
    try {
        observable.blockingFirst()
    } catch (e: Exception) {
        null
    }

// Adds a row for each room that has a local group or friend
internal fun MessagingRepository.addRoomItemModels(list: MutableList<RoomItemModel>, vararg rooms: QiscusChatRoom) =
    collectChatItems(list, arrayOf(*rooms))

// Adds the row of one room, showing the given comment (a search hit) instead of its last one
internal fun MutableList<RoomItemModel>.collectChatItems(room: QiscusChatRoom?, comment: QiscusComment? = null) =
    MessagingRepository.collectChatItems(this, listOfNotNull(room).toTypedArray(), comment)
