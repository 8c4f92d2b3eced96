package events

import com.qiscus.sdk.chat.core.data.model.QiscusComment

/**
 * Posted on the EventBus when a chat comment arrives, so the chat list shows it.
 */
data class CommentReceivedEvent(val qiscusComment: QiscusComment)
