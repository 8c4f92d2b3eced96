package com.evsaria.repository.repo

import app.feed.model.Comment

// Restores the original comment when the like request fails
internal suspend fun CommunityRepository.toggleLikeCommentError(comment: Comment) {
    // The caller must pass the comment as it was before toggling.
    commentDao.update(comment)
}
