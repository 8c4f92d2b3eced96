/*
 * Writes the post locally with its toggled vote count and a rating built from its score, then
 * sends the like, and toggleLikePostError can restore the original.
 */
package com.evsaria.repository.repo

import app.feed.model.Post
import app.feed.model.RatePostOrCommentReq
import app.feed.model.Rating

internal suspend fun CommunityRepository.toggleLikePost(post: Post) {
    postDao.update(
        post.copy(
            voteCount = post.toggledVoteCount,
            rating =
                Rating(
                    voteCount = post.score,
                ),
        ),
    )
    val request =
        RatePostOrCommentReq(
            userId = getCurrentUserId(),
            rate = 1,
        )
    apiService.likePost(post.postId, request)
}
