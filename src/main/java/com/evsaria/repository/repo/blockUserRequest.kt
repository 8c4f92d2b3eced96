/*
 * Asks the server to block the given user; nothing changes locally.
 */
package com.evsaria.repository.repo

suspend fun CommunityRepository.blockUserRequest(blockUserId: String) {
    apiService.blockUser(blockUserId)
}
