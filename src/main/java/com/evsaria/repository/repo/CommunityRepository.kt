package com.evsaria.repository.repo

import android.util.Base64
import com.evsaria.core.util.SharedPreferencesUtil
import com.evsaria.core.util.data.BaseRepository
import com.evsaria.repository.local.CommentDAO
import com.evsaria.repository.local.GroupDAO
import com.evsaria.repository.local.MediaDAO
import com.evsaria.repository.local.NestedCommentDAO
import com.evsaria.repository.remote.CommunityApiService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.feed.model.Comment
import app.feed.model.CommentRequest
import app.feed.model.Community
import app.feed.model.CreatePostRequest
import app.feed.model.PinPostRequest
import app.feed.model.Post
import app.feed.model.Rating
import app.feed.model.RatePostOrCommentReq
import app.feed.model.ReportPostOrCommentReq
import java.nio.charset.StandardCharsets
import org.koin.core.get

/**
 * Dependencies are asked of Koin on each use (the object outlives the Koin it first met); its
 * singles give every call the same instances.
 */
object CommunityRepository : BaseRepository() {
    private val apiService get() = get<CommunityApiService>()
    private val authRepository get() = get<SharedPreferencesUtil>()
    private val commentDao get() = get<NestedCommentDAO>()
    private val userDao get() = get<GroupDAO>()
    private val postDao get() = get<MediaDAO>()
    private val communityDao get() = get<CommentDAO>()

    /**
     * Read on every access, so requests carry the current authRepository userId.
     */
    val currentUserId get() = authRepository.sessionUserId

    /**
     * Runs [preFetch], then [networkFetch] on the IO dispatcher; when the network fails, the
     * [cacheFetch] value is returned instead, or the failure is thrown when there is none.
     */
    private suspend fun <T> fetchResource(
        preFetch: suspend () -> Unit = {},
        cacheFetch: suspend () -> T? = { null },
        networkFetch: suspend CoroutineScope.() -> T
    ): T = withContext(Dispatchers.IO) {
        preFetch()
        try {
            networkFetch()
        } catch (e: Exception) {
            cacheFetch() ?: throw e
        }
    }

    // Post and comment text travel Base64-encoded; the plain text is sent if encoding fails
    private fun String?.encrypt(): String = this?.let {
        try {
            Base64.encodeToString(it.toByteArray(StandardCharsets.UTF_8), Base64.NO_WRAP)
        } catch (e: Exception) {
            it
        }
    } ?: ""

    suspend fun fetchDeletedPostsInCommunity(community: Community) = fetchResource {
        deleteDeletedPosts(community)
    }

    private fun onFetchPostSuccessful(
        community: Community,
        posts: List<Post>,
    ) {
        val pinned = posts.filter { it.isPinned }.map { it.id }
        // Posts are inserted before pruning starts, so the fresh rows are part of the cached set
        // that deleteDeletedPosts re-checks.
        postDao.insertItems(posts)
        deleteDeletedPosts(community)
        GlobalScope.launch {
            // Each post is re-fetched in a separate coroutine, so this method returns before those
            // fetches finish.
            posts.forEach { if (it.id !in pinned) fetchPost(it.postId) }
        }
    }

    suspend fun fetchOldPostsInCommunity(
        community: Community,
        post: Post,
    ) = fetchResource {
        // Pages backwards from the post's id, in one community unless it is the all-programs entry
        val posts = if (!community.isAllPrograms())
            apiService.fetchOldPostsInCommunity(currentUserId, post.postId, community.id).data!!
        else apiService.fetchOldPostsInAllCommunities(currentUserId, post.postId).data!!
        onFetchPostSuccessful(community, posts)
    }

    suspend fun sharePost(
        postId: Long,
        communityId: Long,
        comment: String?,
    ) = fetchResource {
        val request = CreatePostRequest(
            communityId = communityId,
            postText = comment.encrypt(),
            accessToken = authRepository.getAccessToken(),
            postType = 1
        )
        // Throws if the response carries no data, before any local count changes.
        val id = apiService.sharePost(postId, request).data!!.postId
        fetchPost(id)
        // A shared post missing from the local cache gets no share count bump; a null count is 0.
        val post = postDao.findById(postId) ?: return@fetchResource
        postDao.update(post.copy(noOfShares = (post.noOfShares ?: 0) + 1))
    }

    suspend fun fetchRecentPostsInCommunity(
        community: Community,
        post: Post,
    ) = fetchResource {
        // Both branches key the request on the post's id, so the same anchor applies either way.
        val posts = if (!community.isAllPrograms())
            apiService.fetchRecentPostsInCommunity(currentUserId, post.postId, community.id).data!!
        else apiService.fetchRecentPostsInAllCommunities(currentUserId, post.postId).data!!
        onFetchPostSuccessful(community, posts)
    }

    suspend fun fetchPinnedPosts(community: Community) = fetchResource {
        val posts = if (!community.isAllPrograms())
            apiService.fetchPinnedPosts(currentUserId, community.id).data!!
        else apiService.fetchPinnedPosts(currentUserId).data!!
        postDao.insertItems(posts)
    }

    suspend fun fetchPostsInCommunity(community: Community) = fetchResource {
        // All-programs communities use the cross-community endpoint; others are scoped by id.
        val posts = if (!community.isAllPrograms())
            apiService.fetchPostsInCommunity(currentUserId, community.id).data!!
        else apiService.fetchPostsInAllCommunities(currentUserId).data!!
        onFetchPostSuccessful(community, posts)
    }

    /**
     * The network copy is written to postDao so later cache reads return it.
     */
    suspend fun fetchPost(postId: Long): Post? = fetchResource(
        cacheFetch = { postDao.findById(postId) },
        networkFetch = {
            apiService.fetchPost(currentUserId, postId).data?.also { post ->
                postDao.insertItem(post)
            }
        }
    )

    suspend fun pinPost(post: Post) = fetchResource {
        // Sends the toggled pin state and keeps the state the server answers with.
        val response = apiService.pinPost(currentUserId, PinPostRequest(!post.isPinned, post.postId)).data!!
        postDao.update(post.copy(isPinned = response.pinned))
    }

    suspend fun fetchUserCommunities() = fetchResource {
        // Throws if the response has no data, leaving the cached communities unchanged.
        userDao.insertItems(apiService.fetchUserCommunities(currentUserId).data!!)
    }

    suspend fun toggleLikePost(post: Post) = fetchResource(
        preFetch = {
            postDao.update(
                post.copy(
                    userRating = if (post.isLiked) 0 else 1,
                    rating = (post.rating ?: Rating()).copy(likes = post.computeLikeCount())
                )
            )
        },
        networkFetch = {
            // rate is 1 whether liking or unliking; the server toggles.
            apiService.likePost(postId = post.postId, request = RatePostOrCommentReq(currentUserId, 1))
        }
    )

    suspend fun reportPost(post: Post, reason: String) = fetchResource {
        apiService.reportPost(post.postId, ReportPostOrCommentReq(reason, currentUserId))
    }

    suspend fun addPost(request: CreatePostRequest): Unit = fetchResource {
        // Throws if the response has no data. The new post is then loaded through fetchPost, which
        // stores it in postDao.
        val response = apiService.addPost(request).data!!
        fetchPost(response.postId)
        Unit
    }

    suspend fun deletePost(post: Post) = fetchResource(
        preFetch = {
            postDao.delete(post)
        },
        networkFetch = {
            apiService.deletePost(currentUserId, post.postId)
        }
    )

    suspend fun toggleLikeComment(comment: Comment) = fetchResource(
        preFetch = {
            val liked = comment.userRating == 1
            val likes = comment.likes ?: 0
            commentDao.update(
                comment.copy(
                    userRating = if (liked) 0 else 1,
                    likes = if (liked) (likes - 1).coerceAtLeast(0) else likes + 1
                )
            )
        },
        networkFetch = {
            apiService.likeComment(commentId = comment.id, request = RatePostOrCommentReq(currentUserId, 1))
        }
    )

    suspend fun reportComment(comment: Comment, reason: String) = fetchResource {
        apiService.reportComment(comment.id, ReportPostOrCommentReq(reason, currentUserId))
    }

    suspend fun blockUser(userId: String) = fetchResource {
        apiService.blockUser(userId)
    }

    suspend fun deleteComment(comment: Comment) = fetchResource(
        preFetch = {
            commentDao.delete(comment)
            val post = postDao.findById(comment.postId)
            if (post != null) {
                postDao.update(post.copy(noOfComments = ((post.noOfComments ?: 0) - 1).coerceAtLeast(0)))
            }
        },
        networkFetch = {
            apiService.deleteComment(userId = currentUserId, commentId = comment.id)
        }
    )

    /**
     * Stores a page of the post's comments and returns the next page index, or -1 when the server
     * gives none.
     */
    suspend fun fetchComments(postId: Long, addedAt: Int): Int = fetchResource {
        deleteDeletedComments(postId)
        val response = apiService.fetchComments(currentUserId, index = addedAt, postId = postId)
        communityDao.insertAllWithPost(response.data!!, postId)
        response.nextIndex ?: -1
    }

    suspend fun fetchComment(commentId: Long, postId: Long): Comment? = fetchResource(
        cacheFetch = { commentDao.findById(commentId) },
        networkFetch = {
            apiService.fetchComment(currentUserId, commentId = commentId).data?.also {
                communityDao.insertWithPost(it, postId)
            }
        }
    )

    suspend fun fetchDeletedComments(postId: Long) = fetchResource {
        deleteDeletedComments(postId)
    }

    /**
     * Stores a page of the comment's replies and returns the next page index, or -1 when the
     * server gives none.
     */
    suspend fun fetchReplies(postId: Long, commentId: Long, addedAt: Int): Int = fetchResource {
        deleteDeletedComments(postId)
        val response = apiService.fetchReplies(currentUserId, commentId = commentId, index = addedAt)
        commentDao.insertAllWithParent(response.data!!, commentId)
        response.nextIndex ?: -1
    }

    suspend fun fetchReply(commentId: Long, parentId: Long): Comment? = fetchResource(
        cacheFetch = { commentDao.findById(commentId) },
        networkFetch = {
            apiService.fetchComment(currentUserId, commentId = commentId).data?.also {
                commentDao.insertWithParent(it, parentId)
            }
        }
    )

    private fun deleteDeletedComments(postId: Long) {
        // The server names the post's deleted comments; they are dropped from the cache in the
        // background. Failures are only logged.
        GlobalScope.launch {
            try {
                commentDao.deleteIds(*apiService.fetchDeletedComments(postId).data!!.toLongArray())
            } catch (e: Exception) {
                logger.logError("", e, "deleteDeletedComments")
            }
        }
    }

    suspend fun addComment(postId: Long, comment: String?) = fetchResource {
        val response = apiService.addComment(
            postId = postId,
            comment = CommentRequest(
                text = comment.encrypt(),
                post_id = postId,
                user_id = currentUserId
            )
        ).data!!
        fetchComment(response.commentId, postId)
        // If the post is not cached, the comment is still fetched but no counter is changed.
        val post = postDao.findById(postId) ?: return@fetchResource
        // A null count is treated as 0. For example, null becomes 1 and 4 becomes 5.
        postDao.update(post.copy(noOfComments = (post.noOfComments ?: 0) + 1))
    }

    suspend fun addReply(postId: Long, replied_to: Long, comment: String?) = fetchResource {
        val response = apiService.addComment(
            postId = postId,
            comment = CommentRequest(
                is_reply = true,
                text = comment.encrypt(),
                replied_to = replied_to,
                post_id = postId,
                user_id = currentUserId
            )
        ).data!!
        fetchReply(response.commentId, replied_to)
        val post = postDao.findById(postId) ?: return@fetchResource
        postDao.update(post.copy(noOfComments = (post.noOfComments ?: 0) + 1))
    }

    suspend fun deleteReply(comment: Comment) = fetchResource(
        preFetch = {
            commentDao.delete(comment)
            val post = postDao.findById(comment.postId)
            if (post != null) {
                // The count is clamped so it never goes below zero. For example, 0 stays 0 instead
                // of becoming -1.
                postDao.update(post.copy(noOfComments = ((post.noOfComments ?: 0) - 1).coerceAtLeast(0)))
            }
        },
        networkFetch = {
            apiService.deleteComment(userId = currentUserId, commentId = comment.id)
        }
    )

    private fun deleteDeletedPosts(community: Community) {
        // The server names the community's deleted posts (every stored community's for the
        // all-programs entry); they are dropped from the cache in the background.
        GlobalScope.launch {
            val communities = if (community.isAllPrograms()) userDao.loadAll() else listOf(community)
            communities.forEach {
                try {
                    postDao.deleteMediaIds(*apiService.fetchDeletedPosts(it.id).data!!.toLongArray())
                } catch (e: Exception) {
                    logger.logError("", e, "deleteDeletedPosts")
                }
            }
        }
    }
}
