/*
 * Adds friends to a group on the server, then stores the group with the members the server
 * returns.
 */
package com.evsaria.repository.repo

import app.group.model.AddGroupMemberRequest
import app.group.model.ChatGroup
import com.evsaria.messaging.dto.Friend

suspend fun MessagingRepository.addGroupMember(contacts: List<Friend>, group: ChatGroup) {
    // Blank chat IDs are dropped.
    val ids = contacts.filter { it.chatId.isNotBlank() }.map { it.chatId }
    val request = AddGroupMemberRequest(ids, group.id)
    val newMembers =
        apiService.addGroupMember(getCurrentUserId(), group.id, request).data!!
    chatGroupDao.insertWithMembers(group, 1, newMembers)
}
