package app.chat

import com.qiscus.sdk.chat.core.data.model.QiscusComment

import java.text.SimpleDateFormat
import java.util.Date

data class BragRoomComment(
    val id: String,
    val message: String,
    val sender: String,
    val senderAvatar: String,
    val url: String,
    val isImage: Boolean,
    val isMe: Boolean,
    val isCommunityManager: Boolean,
    val date: Date,
    val comment: QiscusComment
) {

    /**
     * Pattern gives 12-hour time with marker, e.g. 14:05 becomes "2:05 PM"; the default locale
     * applies.
     */
    fun getFormattedTime() = SimpleDateFormat("h:mm a").format(date) ?: ""

    /**
     * A comment counts as sending while id is positive and commentBeforeId is not yet positive; both are read
     * from the wrapped comment.
     */
    fun isSending() = comment.id > 0 && comment.commentBeforeId <= 0
}
