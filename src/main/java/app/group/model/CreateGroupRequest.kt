/*
 * Request body for creating a group from member chat ids; the group chat id and description
 * default to empty strings when omitted.
 */
package app.group.model

import com.google.gson.annotations.SerializedName

data class CreateGroupRequest(
    @SerializedName("chat_ids") val chatIds: List<String>,
    @SerializedName("group_chat_id") val groupChatId: String = "",
    @SerializedName("group_description") val groupDescription: String = "",
    @SerializedName("group_name") val groupName: String,
    @SerializedName("user_id") val userId: String
)
