/*
 * Promotes a member to group admin remotely and saves the returned admin record locally.
 */
package com.evsaria.repository.repo

import app.group.model.ChatGroup
import app.group.model.ChatGroupMember

suspend fun MessagingRepository.addAdmin(group: ChatGroup, member: ChatGroupMember) {
    val newAdmin = apiService.addAdmin(getCurrentUserId(), group.id, member.chatId).data!!
    contactDao.insertItem(newAdmin)
}
