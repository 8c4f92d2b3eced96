package chat

import com.qiscus.sdk.chat.core.data.model.QiscusRoomMember

/**
 * A member of a chat room as the chat SDK lists it (email, username, avatar).
 */
typealias Participant = QiscusRoomMember

// The member's unique id in the chat: its email (the app's chat id)
val Participant.uuid: String
    get() = email
