/*
 * Fetches posts older than a given post, from one community or across all communities, and saves
 * them locally.
 */
package com.evsaria.repository.repo

import app.feed.model.Community
import app.feed.model.Post

suspend fun CommunityRepository.fetchOldPostsInCommunity(community: Community, lastPost: Post) {
  val posts =
    if (!community.isAllPrograms)
      apiService.fetchOldPostsInCommunity(
        authToken,
        lastPost.postId,
        community.communityId
      ).data!!
    else apiService.fetchOldPostsInAllCommunities(authToken, lastPost.postId).data!!
  // lastPost.postId is the paging cursor, and the saved posts go to savePosts with the same
  // community.
  savePosts(community, posts)
}
