/*
 * Fetches a post's deleted comments, logging any exception instead of passing it to the caller.
 */
package com.evsaria.repository.repo

import com.evsaria.core.util.DebugLog

suspend fun CommunityRepository.deleteDeletedCommentsTask(postId: Long) {
    try {
        fetchDeletedComments(postId)
    } catch (e: Exception) {
        DebugLog.logError(userId, "deleteDeletedPosts:", e)
    }
}
