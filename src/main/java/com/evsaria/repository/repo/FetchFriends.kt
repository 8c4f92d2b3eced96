/*
 * Downloads the current user's friends and stores them through the friend DAO.
 */
package com.evsaria.repository.repo

internal suspend fun MessagingRepository.fetchFriends() {
    val response = apiService.fetchUserFriends(
        userId = getCurrentUserId()
    )

    friendDao.insertFriends(response.data!!, addIfAbsent = true)
}
