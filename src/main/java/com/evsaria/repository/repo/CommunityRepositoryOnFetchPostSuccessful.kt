/*
 * Stores each post's embedded comments through postCommentDao, keyed by that post's id.
 */
package com.evsaria.repository.repo

import app.feed.model.Post

suspend fun CommunityRepository.onFetchPostSuccessful(list: List<Post>) {
    list.forEach { post ->
        postCommentDao.insertComments(post.comments, post.postId)
    }
}
