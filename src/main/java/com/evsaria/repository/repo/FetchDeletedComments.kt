/*
 * Removes from the local comment store each comment id the server reports deleted for the post.
 */
package com.evsaria.repository.repo

suspend fun CommunityRepository.fetchDeletedComments(postId: Long) {
  apiService.fetchDeletedComments(postId).data!!.also {
    nestedCommentDao.deleteIds(*it.toLongArray())
  }
}
