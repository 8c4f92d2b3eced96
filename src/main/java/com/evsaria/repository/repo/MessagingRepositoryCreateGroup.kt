/*
 * Creates a group on the server, fetches its member list, and stores both locally before returning
 * the group.
 */
package com.evsaria.repository.repo

import app.group.model.ChatGroup
import app.group.model.CreateGroupRequest
import com.evsaria.messaging.dto.Friend

suspend fun MessagingRepository.createGroup(
        contacts: List<Friend>,
        groupName: String
    ): ChatGroup {
        val usersChatId = contacts.map { it.chatId }
        val createGroup = CreateGroupRequest(
            userId = getCurrentUserId(),
            groupName = groupName,
            chatIds = usersChatId.toSet().toList()
        )
        val group = apiService.createGroup(createGroup).data!!
        val members = apiService.fetchChatGroupMembers(getCurrentUserId(), group.id).data!!
        chatGroupDao.insertWithMembers(group, 1, members)
        return group
    }
