package com.evsaria.messaging

import com.evsaria.repository.local.ChatGroupDAO

// The stored group of this id with its members, as it changes
fun ChatGroupDAO.liveDataWithMembers(groupId: String) = liveMemberByName(groupId)
