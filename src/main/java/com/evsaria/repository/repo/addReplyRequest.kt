/*
 * Posts a reply under a comment: the text is sent as UTF-8 Base64, the new reply is fetched by its
 * returned id, and the parent's stored reply count goes up by one.
 */
package com.evsaria.repository.repo

import android.util.Base64
import app.feed.model.CommentRequest
import java.nio.charset.StandardCharsets

suspend fun CommunityRepository.addReplyRequest(reply: String?, parentCommentId: Long, postId: Long) {
    val userId = getCurrentUserId()
    var content = reply ?: ""
    try {
        content = Base64.encodeToString(content.toByteArray(StandardCharsets.UTF_8), Base64.NO_WRAP)
    } catch (e: Exception) {

    }
    val req = CommentRequest(content = content, parentId = parentCommentId, id = 0L, userId = userId)
    val resp = apiService.addComment(postId, req)
    val newCommentId = resp.data!!.commentId
    fetchReply(newCommentId, parentCommentId)
    //Increase Comment no of replies
    val comment = commentDao.findById(parentCommentId) ?: return
    commentDao.update(comment.copy(noOfReplies = comment.noOfReplies + 1))
}
