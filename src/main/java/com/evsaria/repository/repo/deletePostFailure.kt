/*
 * Puts a post back in the database after deleting it fails.
 */
package com.evsaria.repository.repo

import app.feed.model.Post
import com.evsaria.core.util.ApiException

fun CommunityRepository.deletePostFailure(post: Post, e: ApiException) {
    // Add post to db
    postDao.insert(post)
}
