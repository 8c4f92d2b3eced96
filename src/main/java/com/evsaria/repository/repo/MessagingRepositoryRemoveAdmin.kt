/*
 * Revokes a member's admin role remotely and saves the returned record locally.
 */
package com.evsaria.repository.repo

import app.group.model.ChatGroup
import app.group.model.ChatGroupMember

internal suspend fun MessagingRepository.removeAdmin(group: ChatGroup, member: ChatGroupMember) {
    val response = apiService.removeAdmin(getCurrentUserId(), group.id, member.chatId)
    // A null data payload throws here, so nothing is saved.
    contactDao.insertItem(response.data!!)
}
