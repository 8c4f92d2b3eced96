/*
 * Backs a screen showing one parent comment and its replies. load stores the post and parent ids,
 * and the paged reply list, the parent LiveData and every repository call read them, so load must
 * run first. Replies are fetched and changed through the repository, while the displayed data
 * comes from the two injected DAOs.
 */
package com.evsaria.community.fragments

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.paging.PagedList
import androidx.paging.toLiveData
import app.feed.model.Comment
import com.evsaria.R
import com.evsaria.repository.local.CommentDAO
import com.evsaria.repository.local.NestedCommentDAO
import com.evsaria.repository.repo.CommunityRepository
import kotlin.properties.Delegates
import org.koin.core.inject

class CommentFragmentViewModel : PostFragmentViewModel() {

    private val commentDao by inject<NestedCommentDAO>()
    private val pagingDao by inject<CommentDAO>()
    private val repository = CommunityRepository
    /**
     * Delegates.notNull throws IllegalStateException if either id is read before load assigns it.
     */
    private var postId: Long by Delegates.notNull()
    private var parentCommentId: Long by Delegates.notNull()

    /**
     * Starts at 1 so the first fetchOldComments call runs. Afterwards it holds the count returned
     * by fetchReplies, and 0 blocks any further older-reply fetches.
     */
    private var oldCommentCount = 1

    init {
        startAutoRefresh()
    }

    private fun startAutoRefresh() {
    }

    /**
     * Each read of this getter builds a new LiveData from the DAO factory keyed by
     * parentCommentId, with a page size of 5, so two reads give two separate sources.
     */
    val commentPages: LiveData<PagedList<Comment>>
        get() = Transformations.map(
            pagingDao.getFactoryByPost(
                parentCommentId
            ).toLiveData(5)
        ) {
            it
        }

    fun load(postId: Long, parentCommentId: Long) {
        this.postId = postId
        this.parentCommentId = parentCommentId

        fetchRecentComments()
    }

    val commentLiveData: LiveData<Comment>
        get() = Transformations.map(commentDao.liveById(parentCommentId)) { it }

    override fun addComment(text: CharSequence?) {
        if (text.isNullOrBlank()) {
            showError("Please write a reply before sending.")
            return
        }

        launch {
            repository.addReply(postId, parentCommentId, text.toString())

            completionEvent.emit()
        }
    }

    override fun fetchOldComments() {
        // Skips the call while a fetch is still running, as tracked by _loading.
        if (oldCommentCount > 0 && _loading.value != true) {
            launch(showLoading = false) {
                _loading.value = true

                try {
                    oldCommentCount =
                        repository.fetchReplies(postId, parentCommentId, oldCommentCount)
                } finally {
                    _loading.value = false
                }
            }
        }
    }

    override fun fetchRecentComments(init: Boolean) {
        launch(showLoading = init, showError = false) {
            // Passes 0 instead of oldCommentCount and ignores the result, so the older-reply
            // counter stays unchanged.
            repository.fetchReplies(postId, parentCommentId, 0)

            recentPostsTrigger.emit()
        }
    }

    override fun onDeleteClicked(comment: Comment) {
        launch {
            // Deleting the parent itself removes the whole comment and closes the screen. Any
            // other comment is removed as a reply.
            val isOwnComment = isOwnComment(comment)

            if (isOwnComment) repository.deleteComment(comment)
            else repository.deleteReply(comment)

            showMessage(R.string.deleted_successfully)

            if (isOwnComment) finish()
        }
    }

    private fun isOwnComment(comment: Comment): Boolean {
        return comment.id == parentCommentId
    }

    companion object
}
