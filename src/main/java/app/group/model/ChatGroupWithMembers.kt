/*
 * Bundles one ChatGroup with its list of ChatGroupMember entries.
 */
package app.group.model

data class ChatGroupWithMembers(
    val group: ChatGroup,
    val members: List<ChatGroupMember>
)
