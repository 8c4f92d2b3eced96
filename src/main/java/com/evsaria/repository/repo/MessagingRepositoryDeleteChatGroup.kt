/*
 * Deletes a chat group on the server, then removes it locally.
 */
package com.evsaria.repository.repo

import app.group.model.ChatGroup

suspend fun MessagingRepository.deleteChatGroup(group: ChatGroup) {
        apiService.deleteChatGroup(getCurrentUserId(), group.id)
        chatGroupDao.delete(group)
}
