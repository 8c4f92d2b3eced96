package messaging.adapter

// A group member's picture, empty when there is none
fun app.group.model.ChatGroupMember.getPictureUrlOrEmpty(): String = pictureUrl

fun app.group.model.ChatGroupMember.isAdmin(): Boolean = admin

val app.group.model.ChatGroupMember.isOwner: Boolean
    get() = owner
