/*
 * Uses the all-communities endpoint when the community is flagged isAllPrograms and the
 * per-community endpoint otherwise, then passes the posts and the community to
 * onFetchPostSuccessful.
 */
package com.evsaria.repository.repo

import app.feed.model.Community

suspend fun CommunityRepository.fetchPostsInCommunity(community: Community) {
    val posts = if (!community.isAllPrograms) {
        val response = api.fetchPostsInCommunity(currentProgramId(), community.communityId)
        response.data!!
    } else {
        val response = api.fetchPostsInAllCommunities(currentProgramId())
        response.data!!
    }
    onFetchPostSuccessful(community, posts)
}
