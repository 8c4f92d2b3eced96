package com.evsaria.repository.repo

import app.feed.model.Post

/**
 * The post is removed locally before the server call, so a failed call leaves it gone.
 */
suspend fun CommunityRepository.deletePostRequest(post: Post) {
    // Remove post from db
    postDao.delete(post)
    // Remove post from server
    apiService.deletePost(getCurrentUserId(), post.postId)
}
