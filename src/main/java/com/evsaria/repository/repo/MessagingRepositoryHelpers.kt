package com.evsaria.repository.repo

import app.group.model.ChatGroup
import app.group.model.ChatGroupMember
import app.group.model.UpdateGroupRequest
import com.evsaria.repository.local.ChatGroupDAO
import com.evsaria.repository.local.ChatMemberDAO
import com.qiscus.sdk.chat.core.data.model.QiscusChatRoom
import com.qiscus.sdk.chat.core.data.model.QiscusComment
import messaging.adapter.RoomItemModel
import rx.Observable

/**
 * The names the MessagingRepository extension files call, joined to the members of the tree's
 * models and DAOs.
 */

// The group's id as the API paths name it
val ChatGroup.groupId: String
    get() = id

// The body of PUT /v1/chat/chatgroups for this group, sent by the given user
fun ChatGroup.toUpdateRequest(userId: String) =
    UpdateGroupRequest(groupChatId, groupDescription, id, groupName, userId)

fun ChatGroupDAO.insertGroupWithMembers(group: ChatGroup, type: Int, members: List<ChatGroupMember>) =
    insertWithMembers(group, type, members)

fun ChatGroupDAO.insertGroups(groups: List<ChatGroup>, type: Int) = assignDefaultIndex(groups, type)

// Members are written with REPLACE, so a changed admin flag overwrites the stored row
fun ChatMemberDAO.insertOrUpdate(member: ChatGroupMember) = insertItem(member)

// Blocks on the io scheduler for the first item of the call
internal fun <T> MessagingRepository.blockingFirst(observable: Observable<T>): T = observable.blockingFirst()

// As blockingFirst, with null for a call that fails or emits nothing
internal fun <T> MessagingRepository.blockingValue(observable: Observable<T>): T? =
    try {
        observable.blockingFirst()
    } catch (e: Exception) {
        null
    }

internal fun MessagingRepository.hasLocalRoomOf(room: QiscusChatRoom?) = hasLocalRoom(room)

// Adds a row for each room that has a local group or friend
internal fun MessagingRepository.addRoomItemModels(list: MutableList<RoomItemModel>, vararg rooms: QiscusChatRoom) =
    collectChatItems(list, arrayOf(*rooms))

// Adds the row of one room, showing the given comment (a search hit) instead of its last one
internal fun MutableList<RoomItemModel>.collectChatItems(room: QiscusChatRoom?, comment: QiscusComment? = null) =
    MessagingRepository.collectChatItems(this, listOfNotNull(room).toTypedArray(), comment)

// Groups stored with the given status (1: chat groups the user is in)
fun ChatGroupDAO.getAllByStatus(status: Int) = getAllLive(status)
