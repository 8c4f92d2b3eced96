/*
 * Fetches a community's deleted posts; any exception is logged with userId and is not rethrown to
 * the caller.
 */
package com.evsaria.repository.repo

import app.feed.model.Community
import com.evsaria.core.util.DebugLog

suspend fun CommunityRepository.deleteDeletedPostsTask(community: Community) {
    try {
        fetchDeletedPostsInCommunity(community)
    } catch (e: Exception) {
        DebugLog.logError(userId, "deleteDeletedPosts:", e)
    }
}
