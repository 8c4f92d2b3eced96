package com.evsaria.repository.repo

import com.evsaria.core.util.data.BaseRepository
import com.evsaria.repository.local.CommentDAO
import com.evsaria.repository.local.GroupDAO
import com.evsaria.repository.local.MediaDAO
import com.evsaria.repository.local.NestedCommentDAO
import com.evsaria.repository.remote.CommunityApiService
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.feed.model.Comment
import app.feed.model.CommentRequest
import app.feed.model.Community
import app.feed.model.CreatePostRequest
import app.feed.model.Post
import org.koin.core.inject

/**
 * Dependencies are resolved lazily on first use, so every call shares the same injected instances.
 */
object CommunityRepository : BaseRepository() {
    private val apiService by inject<CommunityApiService>()
    private val authRepository by inject<AuthRepository>()
    private val commentDao by inject<NestedCommentDAO>()
    private val userDao by inject<GroupDAO>()
    private val postDao by inject<MediaDAO>()
    private val communityDao by inject<CommentDAO>()

    /**
     * Read on every access, so requests carry the current authRepository userId.
     */
    val currentUserId get() = authRepository.userId

    suspend fun fetchDeletedPostsInCommunity(community: Community) = fetchResource {

    }

    private fun onFetchPostSuccessful(
        community: Community,
        posts: List<Post>,
    ) {
        // Posts are inserted before pruning starts, so the fresh rows are part of the cached set
        // that deleteDeletedPosts re-checks.
        postDao.insertAll(posts)
        deleteDeletedPosts(community)
        GlobalScope.launch {
            // Each post is re-fetched in a separate coroutine, so this method returns before those
            // fetches finish. A null postId throws inside that coroutine.
            posts.forEach { fetchPost(it.postId!!) }
        }
    }

    suspend fun fetchOldPostsInCommunity(
        community: Community,
        post: Post,
    ) = fetchResource {

    }

    suspend fun sharePost(
        postId: Long,
        communityId: Long,
        comment: String,
    ) = fetchResource {

    }

    suspend fun fetchRecentPostsInCommunity(
        community: Community,
        post: Post,
    ) = fetchResource {

    }

    suspend fun fetchPinnedPosts(community: Community) = fetchResource {

    }

    suspend fun fetchPostsInCommunity(community: Community) = fetchResource {

    }

    /**
     * The network copy is written to postDao so later cache reads return it.
     */
    suspend fun fetchPost(postId: Long): Post? = fetchResource(
        cacheFetch = { postDao.findById(postId) },
        networkFetch = {
            apiService.getPost(postId).data?.also { post ->
                postDao.insertAll(listOf(post))
            }
        }
    )

    suspend fun pinPost(post: Post) = fetchResource {

    }

    suspend fun fetchUserCommunities() = fetchResource {

    }

    suspend fun toggleLikePost(post: Post) = fetchResource(
        preFetch = {
            if (post.has_liked == true) {
                post.no_of_likes--
                post.has_liked = false
            } else {
                post.no_of_likes++
                post.has_liked = true
            }
            postDao.update(post)
        },
        networkFetch = {
            apiService.toggleLikePost(postId = post.postId!!, userId = currentUserId)
        }
    )

    suspend fun reportPost(post: Post, reason: String) = fetchResource {

    }

    suspend fun addPost(request: CreatePostRequest): Unit = fetchResource {
        // Throws if the response has no data. The new post is then loaded through fetchPost, which
        // stores it in postDao.
        val response = apiService.addPost(request).data!!
        fetchPost(response.postId)
    }

    suspend fun deletePost(post: Post) = fetchResource(
        preFetch = {
            postDao.delete(post)
        },
        networkFetch = {
            apiService.deletePost(post.postId!!)
        }
    )

    suspend fun toggleLikeComment(comment: Comment) = fetchResource(
        preFetch = {
            if (comment.has_liked == true) {
                comment.no_of_likes--
                comment.has_liked = false
            } else {
                comment.no_of_likes++
                comment.has_liked = true
            }
            commentDao.update(comment)
        },
        networkFetch = {
            apiService.toggleLikeComment(commentId = comment.commentId!!, userId = currentUserId)
        }
    )

    suspend fun reportComment(comment: Comment, reason: String) = fetchResource {

    }

    suspend fun blockUser(userId: String) = fetchResource {

    }

    suspend fun deleteComment(comment: Comment) = fetchResource(
        preFetch = {
            commentDao.delete(comment)
        },
        networkFetch = {
            apiService.deleteComment(commentId = comment.commentId!!, postId = comment.postId)
        }
    )

    /**
     * Returns the number of comments in this response, or null when the response has no data. The
     * per-comment fetches run in the background, so the count is returned without waiting for
     * them.
     */
    suspend fun fetchComments(postId: Long, addedAt: Int): Int? = fetchResource {
        deleteDeletedComments(postId)
        val comments = apiService.fetchComments(addedAt = addedAt, postId = postId).data
        GlobalScope.launch {
            comments?.forEach {
                fetchComment(it.commentId!!, postId)
            }
        }
        comments?.size
    }

    suspend fun fetchComment(commentId: Long, postId: Long): Comment? = fetchResource(
        cacheFetch = { commentDao.findById(commentId) },
        networkFetch = {
            apiService.fetchComment(commentId = commentId, postId = postId).data
        }
    )

    suspend fun fetchDeletedComments(postId: Long) = fetchResource {
        deleteDeletedComments(postId)
    }

    suspend fun fetchReplies(postId: Long, commentId: Long, addedAt: Int): Int? = fetchResource {
        deleteDeletedComments(postId)
        val replies = apiService.fetchReplies(postId = postId, commentId = commentId, addedAt = addedAt).data
        GlobalScope.launch {
            replies?.forEach {
                fetchReply(it.commentId!!, postId)
            }
        }
        replies?.size
    }

    suspend fun fetchReply(commentId: Long, postId: Long): Comment? = fetchResource(
        cacheFetch = { commentDao.findById(commentId) },
        networkFetch = {
            apiService.fetchReply(commentId = commentId, postId = postId).data
        }
    )

    private fun deleteDeletedComments(postId: Long) {
        // Each cached comment for the post is checked in its own child coroutine, so the checks
        // run concurrently.
        GlobalScope.launch {
            val comments = commentDao.findByPostId(postId)
            comments.forEach { comment ->
                launch {
                    fetchResource(
                        networkFetch = { apiService.fetchComment(comment.commentId!!, postId).data },
                        fallback = { result, _ ->
                            result?.let {
                                commentDao.delete(it)
                            }
                        }
                    )
                }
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
        postDao.update(post.copy(no_of_comments = (post.no_of_comments ?: 0) + 1))
    }

    suspend fun addReply(postId: Long, replied_to: Long, comment: String?) = fetchResource {
        val response = apiService.addReply(
            postId = postId,
            comment = CommentRequest(
                is_reply = true,
                text = comment.encrypt(),
                replied_to = replied_to,
                post_id = postId,
                user_id = currentUserId
            )
        ).data!!
        fetchReply(response.commentId, postId)
        val post = postDao.findById(postId) ?: return@fetchResource
        postDao.update(post.copy(no_of_comments = (post.no_of_comments ?: 0) + 1))
    }

    suspend fun deleteReply(comment: Comment) = fetchResource(
        preFetch = {
            commentDao.delete(comment)
            val post = postDao.findById(comment.postId)
            if (post != null) {
                // The count is clamped so it never goes below zero. For example, 0 stays 0 instead
                // of becoming -1.
                postDao.update(post.copy(no_of_comments = ((post.no_of_comments ?: 0) - 1).coerceAtLeast(0)))
            }
        },
        networkFetch = {
            apiService.deleteReply(commentId = comment.commentId!!, postId = comment.postId)
        }
    )

    private fun deleteDeletedPosts(community: Community) {
        GlobalScope.launch {
            // Throws inside the launched coroutine if communityId is null.
            val posts = postDao.findByCommunityId(community.communityId!!)
            posts.forEach { post ->
                launch {
                    fetchResource(
                        networkFetch = { apiService.getPost(post.postId!!).data },
                        fallback = { result, _ ->
                            result?.let {
                                postDao.delete(it)
                            }
                        }
                    )
                }
            }
        }
    }
}
