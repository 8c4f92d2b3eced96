/*
 * Requests posts relative to firstPost's id, choosing the all-communities or per-community
 * endpoint by isAllPrograms, then passes them to onFetchPostSuccessful.
 */
package com.evsaria.repository.repo

import app.feed.model.Community
import app.feed.model.Post

suspend fun CommunityRepository.fetchRecentPostsInCommunity(community: Community, firstPost: Post) {
    val posts = if (!community.isAllPrograms) {
        // A null postId on firstPost throws before any request is sent.
        val response = api.fetchRecentPostsInCommunity(
            currentProgramId(), firstPost.postId!!, community.communityId
        )
        response.data!!
    } else {
        val response = api.fetchRecentPostsInAllCommunities(currentProgramId(), firstPost.postId!!)
        response.data!!
    }
    onFetchPostSuccessful(community, posts)
}
