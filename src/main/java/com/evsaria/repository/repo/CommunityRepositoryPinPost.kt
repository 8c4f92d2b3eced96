/*
 * Asks the server to flip a post's pinned flag, then saves the post locally with the pin state the
 * server reports.
 */
package com.evsaria.repository.repo

import app.feed.model.Post
import app.feed.model.PinPostRequest

suspend fun CommunityRepository.pinPost(post: Post) {
    val response = api.pinPost(
        currentProgramId(), PinPostRequest(
            !post.isPinned, post.postId!!
        )
    )
    val pinPostResponse = response.data!!
    val updatedPin = post.copy(isPinned = pinPostResponse.isPinned)
    // Existing pins are cleared before the insert, so the unpin cannot undo the newly pinned post.
    if (updatedPin.isPinned) postDao.unpinPostsInCommunity(updatedPin.communityId)
    postDao.insertPost(updatedPin)
}
