package app.group.model

import bg.c_2

data class ChatGroupMember(
    @c_2("chat_id")
    val chatId: String,

    @c_2("status")
    val status:Int?,

    @c_2("member_name")
    val memberName: String,

    @c_2("owner")
    val owner: Boolean,

    @c_2("picture_url")
    val __pictureUrl: String?,

    @c_2("admin")
    val admin: Boolean
) {
    /**
     * Null picture URL from the payload reads as an empty string.
     */
    val pictureUrl: String
        get() = __pictureUrl ?: ""
}
