package app.group.model

import bg.c_2

/**
 * Status has no c_2 key, unlike every other field here.
 */
data class ChatGroup(
    @c_2("room_id")
    val roomId: Long,

    @c_2("group_id")
    val id: String,

    @c_2("group_chat_id")
    val groupChatId: String?,

    @c_2("group_name")
    val groupName: String,

    @c_2("date_created")
    val dateCreated: String,

    @c_2("room_channel_id")
    val roomChannelId: String?,

    @c_2("message_url")
    val messageUrl: String?,

    @c_2("pictureUrl")
    val pictureUrl: String?,

    @c_2("is_owner")
    val isOwner: Boolean,

    @c_2("group_description")
    val groupDescription: String?,

    val status: Int
){
    companion object{
    }
}
