package app.group.model

import bg.c_2

/**
 * Group chat id and description default to empty strings.
 */
data class CreateGroupRequest(
    @c_2("chat_ids") val chatIds: List<String>,
    @c_2("group_chat_id") val groupChatId: String = "",
    @c_2("group_description") val groupDescription: String = "",
    @c_2("group_name") val groupName: String,
    @c_2("user_id") val userId: String
)
