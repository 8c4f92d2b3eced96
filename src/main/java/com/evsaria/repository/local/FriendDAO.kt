/*
 * Room DAO for the friends list, with Koin supplying the AuthRepository used for the current-user
 * defaults of several queries. Writes pass through insertFriend, which keeps only status-1 rows
 * and sets the handler flag, or through the REPLACE insert replaceAll, which other helpers call
 * directly after forcing a status. Reads include single lookups by userId or chatId, a LiveData
 * list, and paged DataSource factories built from the PAGINATE constants at the end of the file.
 */
package com.evsaria.repository.local

import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.evsaria.core.util.data.DataStore
import com.evsaria.messaging.dto.Friend
import com.evsaria.repository.repo.AuthRepository
import com.evsaria.repository.repo.MessagingRepository
import com.qiscus.sdk.chat.core.data.model.QiscusChatRoom
import org.koin.core.KoinComponent
import org.koin.core.inject

@Dao
abstract class FriendDAO : DataStore<Friend>(), KoinComponent {

    private val authRepository: AuthRepository by inject()

    private fun getCurrentUserId() = authRepository.getAccessToken()

    /**
     * Goes through the list version, so the same status filter applies: a friend whose
     * friendStatus isn't 1 is not stored.
     */
    @Transaction
    open fun insertFriend(item: Friend) {
        insertFriend(listOf(item))
    }

    // Keeps only friends with status 1 and flags the entry of the Evsaria handler
    @Transaction
    open fun insertFriend(list: List<Friend>, replace: Boolean = false) {
        // Example: incoming statuses 1, 2, 1 leave two rows to store.
        val activeList = list.filter { it.friendStatus == 1 }
        val updated = activeList.map {
            // The flag is rewritten on every kept row: true only when chatId equals
            // Friend.evsariaHandler, false otherwise, whatever the incoming value.
            it.copy(isEvsariaHandler = (it.chatId == Friend.evsariaHandler))
        }
        if (replace) saveAll(updated)
        else replaceAll(updated)
    }

    @Transaction
    open fun updateFriends(list: List<Friend>) {
        // Every item is saved with friendStatus 2, whatever status it arrived with.
        val updated = list.map { it.copy(friendStatus = 2) }
        saveAll(updated)
    }

    /**
     * If several rows share a userId, Room returns the first one the query yields.
     */
    @Transaction
    @Query("SELECT * FROM Friend WHERE userId = :userId")
    abstract fun findByUser(userId: String): Friend?

    @Transaction
    @Query("SELECT * FROM Friend WHERE chatId = :chatId")
    protected abstract fun findByChatId(chatId: Long): Friend?

    open fun existsById(chatId: Long): Boolean {
        return findByChatId(chatId) != null
    }

    @Query("SELECT * FROM Friend WHERE userId = :userId")
    abstract fun liveDataUsers(userId: String = getCurrentUserId()): LiveData<List<Friend>>

    @Transaction
    @Query("SELECT * FROM Friend WHERE chatId = :chatId AND userId = :userId")
    protected abstract fun findByUserAndChat(userId: String?, chatId: Long): Friend?

    open fun existsInRoom(chatId: Long, userId: String?): Boolean {
        // A null userId returns false without running the query.
        return userId != null && findByUserAndChat(userId, chatId) != null
    }

    open fun findByRoom(room: QiscusChatRoom): Friend? {
        // When no other user id comes back for the room, the result is null without a query;
        // otherwise the room's id is matched as chatId.
        val userId = MessagingRepository.getOtherUserId(room)
        return if (userId != null) {
            findByUserAndChat(userId, room.id)
        } else null
    }

    @Transaction
    @Query(PAGINATE_DATA)
    abstract fun dataSourceAll(): DataSource.Factory<Int, Friend>

    /**
     * Room binds the Boolean accept as 1 or 0; the current user's own row is listed even when it
     * isn't accepted.
     */
    @Transaction
    @Query(PAGINATE_FRIENDS)
    abstract fun dataSourceValidFriends(
        accept: Boolean = true, userId: String = getCurrentUserId()): DataSource.Factory<Int, Friend>

    @Transaction
    @Query(PAGINATE_I_FRIENDS)
    abstract fun dataSourceContactEvsariaUser(
        userId: String = getCurrentUserId(),
    ): DataSource.Factory<Int, Friend>

    // The suggestions: the contacts on Evsaria and those sent a request, who read as added
    @Transaction
    @Query("SELECT * FROM Friend WHERE NOT chatId = :userId AND friendStatus IN (:contact, :sent)")
    abstract fun dataSourceSuggestions(
        userId: String = getCurrentUserId(),
        contact: Int = Friend.STATUS_CONTACT_EVSARIA_USER,
        sent: Int = Friend.STATUS_FRIEND_REQUEST_SENT,
    ): DataSource.Factory<Int, Friend>

    /**
     * LIKE matches the whole username, so the caller adds wildcards: "%ali%" finds any username
     * containing ali, while "ali" finds only an exact match, ignoring ASCII case.
     */
    @Transaction
    @Query(PAGINATE_SEARCH)
    abstract fun dataSourceSearchValidFriends(query: String, accept: Boolean = true, userId: String = getCurrentUserId()): DataSource.Factory<Int, Friend>

    @Query("DELETE FROM Friend WHERE userId = :userId")
    abstract fun deleteByUser(userId: String?)

    @Query("DELETE FROM Friend")
    abstract fun deleteAll()

    /**
     * On a key conflict the stored row is deleted and the new one inserted, so the incoming object
     * fully replaces the stored row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    protected abstract fun replaceAll(friends: List<Friend>)

    @Transaction
    open fun removeBlocked(list: List<Friend>) {
        val updated = ArrayList<Friend>()
        for (level in list) {
            if (level.friendStatus == 3) {
                updated.add(level)
            }
        }
        replaceAll(updated)
    }

    // Accepted friends from the server; addIfAbsent keeps the rows already stored
    open fun insertFriends(list: List<Friend>, addIfAbsent: Boolean = true) {
        insertFriend(list, replace = !addIfAbsent)
    }

    // Friend requests received, stored as pending invites beside the friends
    open fun insertFriendRequests(list: List<Friend>) {
        // Calling replaceAll directly skips insertFriend's status-1 filter and handler flag, so
        // every request is stored with the forced status.
        replaceAll(list.map { it.copy(friendStatus = Friend.STATUS_PENDING_FRIEND_INVITE) })
    }

    // The request to this chat id was sent (or the server already holds one): the suggestion
    // reads as added (status 2 marks a request received); one not stored isn't listed, and their
    // profile reads the request sent from the server
    open fun markRequestSent(chatId: String) {
        val friend = findByUser(chatId) ?: return
        replaceAll(listOf(friend.copy(friendStatus = Friend.STATUS_FRIEND_REQUEST_SENT)))
    }

    open fun getFriend(chatId: String): Friend? = findByUser(chatId)

    // The friend requests received (dataSourceAll reads the rows with status 2)
    open fun dataSourceFriendRequest(): DataSource.Factory<Int, Friend> = dataSourceAll()
}

const val PAGINATE_I_FRIENDS = """
        SELECT Friend.* FROM Friend
        WHERE (userType = 1 AND userId <> :userId)
        ORDER BY username ASC
        """

const val PAGINATE_FRIENDS = """
        SELECT Friend.* FROM Friend
        WHERE (acceptStatus = :accept OR userId = :userId)
        ORDER BY username ASC
        """

const val PAGINATE_SEARCH = """
        SELECT Friend.* FROM Friend
        WHERE (acceptStatus = :accept OR userId = :userId)
        AND Friend.username LIKE :query
        ORDER BY Friend.username
        """

const val PAGINATE_DATA = """
        SELECT Friend.* FROM Friend
        ORDER BY username
        """
