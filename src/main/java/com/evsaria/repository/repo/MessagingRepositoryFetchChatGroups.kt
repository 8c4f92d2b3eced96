/*
 * Fetches the current user's chat groups and passes them to the local group store.
 */
package com.evsaria.repository.repo

suspend fun MessagingRepository.fetchChatGroups() {
        val chatGroups =
            apiService.fetchChatGroups(getCurrentUserId()).data!!
        chatGroupDao.assignDefaultIndex(chatGroups, 1)
}
