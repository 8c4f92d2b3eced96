/*
 * Removes a member from a group on the server, then deletes the matching group-member link row
 * locally.
 */
package com.evsaria.repository.repo

import app.group.model.ChatGroup
import app.group.model.ChatGroupAndMemberCrossRef
import app.group.model.ChatGroupMember

internal suspend fun MessagingRepository.removeGroupMember(group: ChatGroup, member: ChatGroupMember) {
    apiService.removeGroupMember(getCurrentUserId(), group.id, member.chatId)
    // Only the group id and the member chatId are set on the link passed to the delete.
    val crossRef = ChatGroupAndMemberCrossRef(id = group.id, chatId = member.chatId)
    chatRoomDao.delete(crossRef)
}
