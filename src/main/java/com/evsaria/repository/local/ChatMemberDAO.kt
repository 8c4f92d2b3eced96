/*
 * Room DAO for chat group members; deleteByUser removes every member row for a user, and a null
 * userId matches none.
 */
package com.evsaria.repository.local

import androidx.room.Dao
import androidx.room.Query
import com.evsaria.core.util.data.PublicDataStore
import app.group.model.ChatGroupMember

@Dao
abstract class ChatMemberDAO : PublicDataStore<ChatGroupMember>() {

    @Query("DELETE FROM ChatGroupMember WHERE userId = :userId")
    abstract fun deleteByUser(userId: String?)
}
