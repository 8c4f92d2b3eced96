/*
 * Replaces the stored pinned posts for one community, or every stored post in the all-programs
 * view, with a fresh list from the server.
 */
package com.evsaria.repository.repo

import app.feed.model.Community

suspend fun CommunityRepository.fetchPinnedPosts(community: Community) {
  val posts = if (!community.isAllPrograms)
    apiService.fetchPinnedPosts(authToken, community.communityId).data!!
  else
    apiService.fetchPinnedPosts(authToken).data!!
  // Deletion runs only after the fetch succeeds, so a failed request leaves the old posts in
  // place.
  if (community.isAllPrograms)
    mediaDao.deleteAll()
  else
    mediaDao.deleteById(community.communityId)
  mediaDao.bulkInsert(posts)
}
