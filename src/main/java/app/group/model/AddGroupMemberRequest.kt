package app.group.model

import bg.c_2

/**
 * Emails and phone numbers default to empty lists when only chat ids are sent.
 */
data class AddGroupMemberRequest(
    @c_2("chat_ids") val chatIds: List<String>,
    @c_2("group_id") val groupId: String,
    @c_2("emails") val emails: List<String> = emptyList(),
    @c_2("phone_numbers") val phoneNumbers: List<String> = emptyList()
)
