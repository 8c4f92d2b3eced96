/*
 * Downloads the current user's friend requests and stores them through the friend DAO.
 */
package com.evsaria.repository.repo

internal suspend fun MessagingRepository.fetchFriendRequests() {
    val response = apiService.fetchFriendRequests(
        userId = getCurrentUserId()
    )

    friendDao.insertFriendRequests(response.data!!)
}
