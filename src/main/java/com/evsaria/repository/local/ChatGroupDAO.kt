/*
 * Room DAO for chat groups that also writes their members and the group-member links, using the
 * two link DAOs injected by Koin. insertWithMembers stores the group through assignDefaultIndex,
 * then the members, then one link row per member, all inside one transaction. The relation reads
 * then return a group together with its members.
 */
package com.evsaria.repository.local

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.evsaria.core.util.data.KoinDataStore
import app.group.model.ChatGroup
import app.group.model.ChatGroupAndMemberCrossRef
import app.group.model.ChatGroupMember
import app.group.model.ChatGroupWithMembers
import org.koin.core.inject

@Dao
abstract class ChatGroupDAO : KoinDataStore<ChatGroup>() {

    @Query("SELECT * FROM ChatGroup WHERE groupId = :id")
    abstract fun findById(id: Long): ChatGroup?

    @Query("SELECT COUNT(*) FROM ChatGroup WHERE groupId = :id")
    abstract fun countById(id: Long): Int

    /**
     * CAST makes the order numeric: keys "2", "10", "9" come back as 2, 9, 10, not in the text
     * order 10, 2, 9; a non-numeric key sorts as 0.
     */
    @Query("SELECT * FROM ChatGroup WHERE status = :chatType ORDER BY CAST(assignedKey AS INTEGER)")
    abstract fun getAllLive(chatType: Int): LiveData<List<ChatGroup>>

    @Transaction
    @Query("SELECT * FROM ChatGroup WHERE groupId = :id")
    abstract fun findMemberById(id: Long): ChatGroupWithMembers?

    open fun exists(id: Long) = countById(id) > 0

    /**
     * A null name binds as SQL NULL, and chatId = NULL matches no row, so the result is null.
     */
    @Transaction
    @Query("SELECT * FROM ChatGroup WHERE chatId = :name")
    abstract fun findMemberByName(name: String?): ChatGroupWithMembers?

    @Query("SELECT * FROM ChatGroup WHERE chatId = :name")
    abstract fun findByName(name: String?): ChatGroup?

    @Transaction
    @Query("SELECT * FROM ChatGroup WHERE chatId = :name")
    abstract fun liveMemberByName(name: String): LiveData<ChatGroupWithMembers>

    @Query("DELETE FROM ChatGroup WHERE chatId = :chatId")
    abstract fun deleteByChatId(chatId: String?)

    /**
     * Resolved lazily by Koin on first use, not when Room builds the DAO.
     */
    private val memberDao: ChatMemberDAO by inject()
    private val memberLinkDao: ChatGroupLinkDAO by inject()

    /**
     * The transaction makes the group, member and link writes commit together; an exception in any
     * of them rolls back all three.
     */
    @Transaction
    open fun insertWithMembers(item: ChatGroup, type: Int, members: List<ChatGroupMember>) {
        // A group with a null or blank id is dropped here, along with its members and links.
        if (item.id.isNullOrBlank()) return
        assignDefaultIndex(listOf(item), type)
        memberDao.insertItems(members)

        // Each link pairs the group's id with the member's chatId.
        val childList = members.map { ChatGroupAndMemberCrossRef(id = item.id, chatId = it.chatId) }
        memberLinkDao.insertItems(childList)
    }

    // Stores only groups that have an id, with the given status applied
    open fun assignDefaultIndex(list: List<ChatGroup>, type: Int) {
        val validList = list.filter { !it.id.isNullOrBlank() }
        val updatedList = validList.map { it.copy(status = type) }
        insertItems(updatedList)
    }

}
