/*
 * Shares a post into a community: it encodes the text, posts the share, fetches the new post in
 * the background and bumps the original's cached share count.
 */
package com.evsaria.repository.repo

import android.util.Base64
import com.evsaria.core.util.DebugLog
import app.feed.model.CreatePostRequest
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.nio.charset.StandardCharsets

internal suspend fun CommunityRepository.sharePost(
    text: String?,
    communityId: Long,
    postId: Long,
) {
    // Falls back to the plain text if encoding fails
    val encodedText =
        if (text == null) {
            ""
        } else {
            try {
                // NO_WRAP keeps the Base64 on one line, and a null text is sent as an empty
                // string.
                Base64.encodeToString(text.toByteArray(StandardCharsets.UTF_8), Base64.NO_WRAP)
            } catch (e: Exception) {
                text
            }
        }
    val request =
        CreatePostRequest(
            activityId = communityId,
            replyId = postId,
            communityId = "",
            auth = "",
            mediaType = 1,
            text = encodedText,
            userId = getCurrentUserId(),
        )
    val gidiCreateResponse = apiService.sharePost(postId, request)
    // A response without data throws here.
    val id = gidiCreateResponse.data!!.postId
    // Detached from this call, so the fetch may finish later and its errors are only logged.
    GlobalScope.launch {
        try {
            this@sharePost.fetchPost(id)
        } catch (e: Exception) {
            DebugLog.logError(userId, "sharePost:", e)
        }
    }
    // An uncached original gets no count change, and a null count starts at 0, so it becomes 1.
    val livePost = postDao.findById(postId) ?: return
    val shareCount = livePost.noOfShares ?: 0

    postDao.updatePost(
        livePost.copy(
            noOfShares = shareCount + 1,
        ),
    )
}
