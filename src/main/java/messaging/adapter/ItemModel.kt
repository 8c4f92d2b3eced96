package messaging.adapter

import app.group.model.ChatGroup
import com.evsaria.messaging.dto.Friend
import com.qiscus.sdk.chat.core.data.model.QiscusChatRoom
import com.qiscus.sdk.chat.core.data.model.QiscusComment

data class ItemModel(
    val roomId: Long,
    val name: String,
    private val lastComment: QiscusComment? = null,
    val unReadCount: Int = 0,
    val isGroup: Boolean,
    val comment: QiscusComment? = null,
    val pictureUrl: String = "",
    val isEvsariaHandler: Boolean = false
) {
    /**
     * A comment passed in explicitly takes precedence over the room's own last comment.
     */
    val latestComment: QiscusComment?
        get() = comment ?: lastComment

    // Room id combined with the id of the latest comment
    val uniqueKey: String
        get() = "$roomId+${latestComment?.id ?: ""}".trim()

    // The unread count under the name the list rows read
    val unreadCount: Int
        get() = unReadCount

    // Orders rooms by the time of their latest comment (rooms without one last)
    val sortKey: Long
        get() = latestComment?.time?.time ?: 0L

    override fun toString(): String {
        return "ItemModel(roomId=$roomId, name=$name, lastComment=$lastComment, unReadCount=$unReadCount, isGroup=$isGroup, comment=$comment, pictureUrl=$pictureUrl, isEvsariaHandler=$isEvsariaHandler)"
    }

    companion object {
        /**
         * Friend rooms are never marked as groups; the room id comes from the room, not the
         * friend.
         */
        fun fromFriend(item: Friend, room: QiscusChatRoom, comment: QiscusComment?): ItemModel {
            return ItemModel(
                room.id, item.fullName, room.lastComment,
                room.unreadCount, false, comment, item.pictureUrl, item.isEvsariaHandler
            )
        }

        /**
         * Group rooms take their id from the group itself, and a missing picture becomes an empty
         * string.
         */
        fun fromChatGroup(item: ChatGroup, room: QiscusChatRoom, comment: QiscusComment?): ItemModel {
            return ItemModel(
                item.roomId, item.groupName, room.lastComment,
                room.unreadCount, true, comment, item.pictureUrl ?: ""
            )
        }
    }
}

/**
 * A row of the chat list: a one-to-one or group room with its latest comment.
 */
typealias RoomItemModel = ItemModel
