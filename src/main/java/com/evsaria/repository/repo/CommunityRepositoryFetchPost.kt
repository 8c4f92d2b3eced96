/*
 * Loads a post by id from the API, caches it through postDao, and returns it.
 */
package com.evsaria.repository.repo

import app.feed.model.Post

suspend fun CommunityRepository.fetchPost(id: Long): Post {
    val response = api.fetchPost(currentProgramId(), id)
    val post = response.data!!
    postDao.insertPost(post)
    return post
}
