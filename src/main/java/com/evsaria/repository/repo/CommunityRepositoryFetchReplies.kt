/*
 * Loads one page of replies from index, stores them under parentCommentId, updates the post's
 * replies size and returns the next index, or -1 when the response has none.
 */
package com.evsaria.repository.repo

suspend fun CommunityRepository.fetchReplies(
    parentCommentId: Long, index: Int, postId: Long
): Int? {
    val programId = currentProgramId()
    val response = api.fetchReplies(programId, parentCommentId, index)
    val comments = response.data!!
    commentDao.insertReplies(comments, parentCommentId)
    updatePostRepliesSize(postId)
    return response.nextIndex ?: -1
}
