/*
 * Backs a single post's screen. loadPost stores the post id and fetches the newest comments; every
 * other member reads that id, so loadPost must run before any action or before reading comments,
 * post or adminStatus. Comment actions run inside the inherited launch helper and call the shared
 * CommunityRepository. Adding a comment fires completionEvent, and fetching recent comments fires
 * recentPostsTrigger. Older comments are paged through oldCommentsPage.
 */
package com.evsaria.community.fragments

import androidx.lifecycle.Transformations
import androidx.paging.toLiveData
import com.evsaria.R
import com.evsaria.community.activity.CommentActivity
import com.evsaria.community.activity.CreateSharedPostActivity
import com.evsaria.core.util.RefreshTrigger
import com.evsaria.core.util.extensions.asSingleEventLiveData
import com.evsaria.core.util.extensions.nonNull
import com.evsaria.repository.local.GroupDAO
import com.evsaria.repository.local.MediaDAO
import com.evsaria.repository.local.NestedCommentDAO
import com.evsaria.repository.repo.CommunityRepository
import app.feed.model.Comment
import app.feed.model.Post
import org.koin.core.inject
import kotlin.properties.Delegates

open class PostFragmentViewModel : CommunityFragmentViewModel() {

    private val postDao by inject<MediaDAO>()

    private val commentDao by inject<NestedCommentDAO>()

    private val communityDao by inject<GroupDAO>()

    private val repository = CommunityRepository

    /**
     * With Delegates.notNull, reading this before loadPost sets it throws IllegalStateException.
     */
    private var postId: Long by Delegates.notNull()
    /**
     * Next page of older comments to request, starting at 1. Each fetch stores the page number the
     * repository returns, and a value of zero or less stops further fetching.
     */
    private var oldCommentsPage: Int = 1
    protected val completionEvent = RefreshTrigger()

    fun loadPost(id: Long) {
        postId = id
        fetchRecentComments()
    }

    fun launchComment(commentId: Long) {
        openIntent { CommentActivity.createIntent(it, postId, commentId) }
    }

    open fun addComment(text: CharSequence?) {
        if (text.isNullOrBlank()) {
            showToast("Please write a comment before sending.")
            return
        }

        launch {
            repository.addComment(postId, text.toString())
            completionEvent.emit()
        }
    }

    open fun fetchOldComments() {
        // Returns early while a fetch is running, so repeated calls do not overlap.
        if (oldCommentsPage <= 0 || _loading.value == true) return

        launch(showLoading = false) {
            // The flag is set here by hand because launch was told not to show loading.
            _loading.value = true

            try {
                oldCommentsPage = repository.fetchComments(postId, oldCommentsPage)
            } finally {
                _loading.value = false
            }
        }
    }

    open fun fetchRecentComments(init: Boolean = true) {
        launch(showLoading = init, showError = false) {
            // Page 0 asks for the newest comments. Its return value is dropped, so oldCommentsPage
            // is left unchanged.
            repository.fetchComments(postId, 0)
            recentPostsTrigger.emit()
        }
    }

    fun onBlockClicked(comment: Comment) {
        launch {
            // The !! throws when the commenter or their userId is null.
            repository.blockUser(comment.commentBy?.userId!!)

            showMessage(R.string.blocked_successfully)
        }
    }

    override fun onPostDeleted() {
        super.onPostDeleted()
        finish()
    }

    open fun onDeleteClicked(comment: Comment) {
        launch {
            repository.deleteComment(comment)

            showMessage(R.string.deleted_successfully)
        }
    }

    open fun onItemClicked(comment: Comment) {
        openIntent { CommentActivity.createIntent(it, postId, comment.id) }
    }

    fun onLikeClicked(comment: Comment) {
        launch(showLoading = false) { repository.toggleLikeComment(comment) }
    }

    fun onReportClicked(comment: Comment, reportReason: String) {
        launch {
            repository.reportComment(comment, reportReason)

            showMessage(R.string.reported_successfully)
        }
    }

    override fun onShareClicked(post: Post) {
        openIntent { CreateSharedPostActivity.createIntent(it, post.postId, post.communityId) }
    }

    /**
     * These getters build a new LiveData on each read, keyed on the current postId.
     */
    val completionLiveData
        get() = completionEvent.asSingleEventLiveData()

    /**
     * Pages of 5 comments whose parent is this post.
     */
    val comments
        get() = Transformations.map(
            commentDao
                .getFactoryByParent(postId)
                .toLiveData(
                    pageSize = 5
                )
        ) { it }

    /**
     * switchMap subscribes again to the community each time the post emits, so a changed
     * communityId is followed. The result is true only when isAdmin is true.
     */
    val adminStatus
        get() = Transformations.switchMap(
            postDao
                .liveById(postId)
                .nonNull()
        ) { post ->
            Transformations.map(
                communityDao
                    .liveById(post.communityId)
                    .nonNull()
            ) { community ->
                community?.isAdmin == true
            }
        }

    val post
        get() = Transformations.map(
            postDao
                .liveById(postId)
        ) { it }

    init {
        startAutoRefresh()
    }

    private fun startAutoRefresh() {
    }

    companion object
}
