/*
 * Request body for updating the group named by groupId; the group chat id and description may be
 * sent as null.
 */
package app.group.model

import com.google.gson.annotations.SerializedName

data class UpdateGroupRequest(
    @SerializedName("group_chat_id") val groupChatId: String?,
    @SerializedName("group_description") val groupDescription: String?,
    @SerializedName("group_id") val groupId: String,
    @SerializedName("group_name") val groupName: String,
    @SerializedName("user_id") val userId: String
)
