/*
 * Fetches one group and its members from the server and stores them together locally.
 */
package com.evsaria.repository.repo

suspend fun MessagingRepository.fetchChatGroup(id: String) {
        val chatGroup = apiService.fetchChatGroup(getCurrentUserId(), id).data!!
        val members = apiService.fetchChatGroupMembers(getCurrentUserId(), id).data!!
        chatGroupDao.insertWithMembers(chatGroup, 1, members)
    }
