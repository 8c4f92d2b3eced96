package com.evsaria.messaging.util

import android.content.Context
import android.content.Intent
import com.evsaria.messaging.activity.ChatRoomActivity
import com.evsaria.messaging.activity.GroupChatRoomActivity
import com.qiscus.sdk.chat.core.data.model.QiscusChatRoom
import com.qiscus.sdk.chat.core.data.model.QiscusComment

/**
 * Opens a chat room in the screen for its kind: a group room in GroupChatRoomActivity, a
 * one-to-one room in ChatRoomActivity. A comment given opens the room at that comment.
 */
object ChatRoomIntentHelper {

    fun createIntent(
        context: Context,
        chatRoom: QiscusChatRoom,
        comment: QiscusComment? = null,
        initialText: String? = null
    ): Intent = if (chatRoom.isGroup) {
        GroupChatRoomActivity.createIntent(context, chatRoom, comment, initialText)
    } else {
        ChatRoomActivity.createIntent(context, chatRoom, comment, initialText)
    }
}
