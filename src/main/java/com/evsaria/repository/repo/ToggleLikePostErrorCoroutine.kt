package com.evsaria.repository.repo

import app.feed.model.Post

// Restores the original post when the like request fails
internal suspend fun CommunityRepository.toggleLikePostError(post: Post) {
    postDao.update(post)
}
