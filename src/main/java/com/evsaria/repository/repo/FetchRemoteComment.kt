/*
 * Fetches one comment from the server, stores it under its post locally, and returns it.
 */
package com.evsaria.repository.repo

import app.feed.model.Comment

suspend fun CommunityRepository.fetchRemoteComment(id: Long, postId: Long): Comment {
  // The comment is written to the store before it is returned.
  return apiService.fetchComment(authToken, id).data!!.also { nestedCommentDao.insertWithParent(it, postId) }
}
