/*
 * Holds one group as Gson maps it from snake_case JSON keys, except pictureUrl, whose key is
 * camelCase. Its nullable fields, such as groupChatId and messageUrl, may be null when the key is
 * absent, and ChatGroupWithMembers pairs a group with its members.
 */
package app.group.model

import com.google.gson.annotations.SerializedName

/**
 * Status has no @SerializedName key, unlike every other field here.
 */
data class ChatGroup(
    @SerializedName("room_id")
    val roomId: Long,

    @SerializedName("group_id")
    val id: String,

    @SerializedName("group_chat_id")
    val groupChatId: String?,

    @SerializedName("group_name")
    val groupName: String,

    @SerializedName("date_created")
    val dateCreated: String,

    @SerializedName("room_channel_id")
    val roomChannelId: String?,

    @SerializedName("message_url")
    val messageUrl: String?,

    @SerializedName("pictureUrl")
    val pictureUrl: String?,

    @SerializedName("is_owner")
    val isOwner: Boolean,

    @SerializedName("group_description")
    val groupDescription: String?,

    val status: Int
){
    companion object{
    }
}
