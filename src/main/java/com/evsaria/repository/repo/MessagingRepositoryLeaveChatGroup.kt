/*
 * Leaves the group on the server first, then deletes its local copy.
 */
package com.evsaria.repository.repo

import app.group.model.ChatGroup

internal suspend fun MessagingRepository.leaveChatGroup(group: ChatGroup) {
    apiService.leaveChatGroup(getCurrentUserId(), group.id)
    chatGroupDao.delete(group)
}
