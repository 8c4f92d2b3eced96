/*
 * Loads one server page of a post's comments into the local nested-comment store, refreshes the
 * post's comment count, and returns the next page index.
 */
package com.evsaria.repository.repo

suspend fun CommunityRepository.fetchComments(postId: Long, index: Int): Int {
  val pagedResponse = apiService.fetchComments(authToken, postId, index)
  nestedCommentDao.insertAllWithParent(pagedResponse.data!!, postId)
  refreshCommentCount(postId)
  // A missing next index comes back as -1, which callers can read as no further page.
  return pagedResponse.nextIndex ?: -1
}
