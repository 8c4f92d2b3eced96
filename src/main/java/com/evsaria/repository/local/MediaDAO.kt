/*
 * Room DAO for Post rows. It offers single lookups by user, chat or media id, paged factories for
 * saved posts and for a channel's posts through the SavedPost and ChannelPost joins, and deletes.
 */
package com.evsaria.repository.local

import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.evsaria.core.util.data.PublicDataStore
import app.feed.model.Post

@Dao
abstract class MediaDAO : PublicDataStore<Post>() {
    @Transaction
    @Query("SELECT * FROM Post WHERE userId = :id")
    abstract fun findByUser(id: Long): Post?

    @Transaction
    @Query("SELECT * FROM Post WHERE chatId = :id")
    abstract fun findByChat(id: Long): Post?

    @Transaction
    @Query("SELECT * FROM Post WHERE mediaId = :id")
    abstract fun findById(id: Long): Post?

    @Transaction
    @Query("SELECT * FROM Post WHERE mediaId = :id")
    abstract fun liveById(id: Long): LiveData<Post>

    /**
     * With no ORDER BY, which row comes back is up to SQLite; last, below, orders by mediaId to
     * get the highest.
     */
    @Transaction
    @Query("SELECT * FROM Post LIMIT 1")
    abstract fun findFirst(): Post?

    @get:Query("SELECT * FROM Post ORDER BY mediaId DESC LIMIT 1")
    abstract val last: Post?

    @Transaction
    @Query("SELECT Post.* FROM Post INNER JOIN SavedPost ON SavedPost.mediaId = Post.mediaId ORDER BY SavedPost.mediaId")
    abstract fun getAllFactory(): DataSource.Factory<Int, Post>

    /**
     * The id parameter is matched against ChannelPost.channelId, with the newest mediaId first.
     */
    @Transaction
    @Query("SELECT Post.* FROM Post INNER JOIN ChannelPost ON ChannelPost.mediaId = Post.mediaId WHERE ChannelPost.channelId = :id ORDER BY Post.mediaId DESC")
    abstract fun getFactoryByUser(id: Long): DataSource.Factory<Int, Post>

    @Query("DELETE FROM Post")
    abstract fun deleteAll()

    @Query("DELETE FROM Post WHERE mediaId = :id")
    abstract fun deleteById(id: Long)

    /**
     * Runs one DELETE per id with no enclosing transaction; an empty call deletes nothing, and
     * deleteById runs the same SQL as deleteMedia.
     */
    open fun deleteMediaIds(vararg ids: Long) {
        for (schoolID in ids)
            deleteMedia(schoolID)
    }

    @Query("DELETE FROM Post WHERE mediaId = :id")
    abstract fun deleteMedia(id: Long)
}
