/*
 * Room DAO for the group-member link rows that ChatGroupDAO.insertWithMembers writes.
 */
package com.evsaria.repository.local

import androidx.room.Dao
import com.evsaria.core.util.data.PublicDataStore
import app.group.model.ChatGroupAndMemberCrossRef

@Dao
abstract class ChatGroupLinkDAO : PublicDataStore<ChatGroupAndMemberCrossRef>()
