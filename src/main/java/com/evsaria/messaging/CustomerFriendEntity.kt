package com.evsaria.messaging

import com.evsaria.messaging.dto.Friend

/**
 * A friend as the group screens name it.
 */
typealias CustomerFriendEntity = Friend
