package app.group.model

import bg.c_2

/**
 * Chat id and description may be null; id, name and user are required.
 */
data class UpdateGroupRequest(
    @c_2("group_chat_id") val groupChatId: String?,
    @c_2("group_description") val groupDescription: String?,
    @c_2("group_id") val groupId: String,
    @c_2("group_name") val groupName: String,
    @c_2("user_id") val userId: String
)
