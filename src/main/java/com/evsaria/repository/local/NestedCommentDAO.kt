/*
 * Room DAO for replies, using the same Comment table as CommentDAO: the insert helpers set
 * parentCommentId before saving, and getFactoryByParent pages a comment's replies through the
 * CommentParent join, oldest id first.
 */
package com.evsaria.repository.local

import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Query
import com.evsaria.core.util.data.KoinDataStore
import app.feed.model.Comment

@Dao
abstract class NestedCommentDAO : KoinDataStore<Comment>() {

    open fun insertWithParent(comment: Comment, parentId: Long) {
        insertItem(comment.copy(parentCommentId = parentId))
    }

    open fun insertAllWithParent(list: List<Comment>, parentId: Long) {
        val updated = list.map { it.copy(parentCommentId = parentId) }
        insertItems(updated)
    }

    @Query("SELECT * FROM Comment WHERE commentId = :id LIMIT 1")
    abstract fun findById(id: Long): Comment?

    @Query("SELECT * FROM Comment WHERE commentId = :id LIMIT 1")
    abstract fun liveById(id: Long): LiveData<Comment>

    @Query("SELECT Comment.* FROM Comment INNER JOIN CommentParent ON CommentParent.commentId = Comment.commentId WHERE parentId = :parentId ORDER BY Comment.commentId ASC")
    abstract fun getFactoryByParent(parentId: Long): DataSource.Factory<Int, Comment>

    @Query("DELETE FROM Comment WHERE commentId = :id")
    abstract fun deleteById(id: Long)

    /**
     * Each id is a separate DELETE with no enclosing transaction, so a failure partway leaves the
     * earlier deletes applied; no ids means no deletes.
     */
    open fun deleteIds(vararg ids: Long) {
        for (schoolID in ids)
            deleteById(schoolID)
    }
}
