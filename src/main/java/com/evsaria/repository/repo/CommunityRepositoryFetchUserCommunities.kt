/*
 * Loads the user's communities for the current program and stores them through communityDao.
 */
package com.evsaria.repository.repo

suspend fun CommunityRepository.fetchUserCommunities() {
    val response = api.fetchUserCommunities(currentProgramId())
    val communities = response.data!!
    communityDao.insertCommunities(communities)
}
