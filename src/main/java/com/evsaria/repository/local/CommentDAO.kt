/*
 * Room DAO for post comments: the insert helpers stamp each comment with its post id before
 * saving, and getFactoryByPost pages a post's comments newest first through the PostComment join.
 */
package com.evsaria.repository.local

import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Query
import com.evsaria.core.util.data.KoinDataStore
import app.feed.model.Comment

@Dao
abstract class CommentDAO : KoinDataStore<Comment>() {

    /**
     * copy leaves the caller's comment unchanged; only the stored row carries postId.
     */
    open fun insertWithPost(comment: Comment, postId: Long) {
        insertItem(comment.copy(postId = postId))
    }

    open fun insertAllWithPost(list: List<Comment>, postId: Long) {
        val updated = list.map { it.copy(postId = postId) }
        insertItems(updated)
    }

    @Query("SELECT * FROM Comment WHERE commentId = :id LIMIT 1")
    abstract fun findById(id: Long): Comment?

    @Query("SELECT Comment.* FROM Comment INNER JOIN PostComment ON PostComment.commentId = Comment.commentId WHERE postId = :postId ORDER BY createdAt DESC")
    abstract fun getFactoryByPost(postId: Long): DataSource.Factory<Int, Comment>
}
