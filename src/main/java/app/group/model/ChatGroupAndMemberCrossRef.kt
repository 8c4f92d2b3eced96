/*
 * Pairs a group id with one member's chat id.
 */
package app.group.model

data class ChatGroupAndMemberCrossRef(
    val id: String,
    val chatId: String
)
