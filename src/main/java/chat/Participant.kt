package chat

import com.qiscus.sdk.chat.core.data.model.QiscusRoomMember

// The member's unique id in the chat: its email (the app's chat id)
val QiscusRoomMember.uuid: String
    get() = email
