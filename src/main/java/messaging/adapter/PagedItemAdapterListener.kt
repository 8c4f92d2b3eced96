package messaging.adapter

import com.evsaria.util.PagedItemAdapter

// The adapter's listener, as the rows of these adapters read it
val <T : Any, L : PagedItemAdapter.PagedAdapterListener<T>> PagedItemAdapter<T, L>.listener: L?
    get() = currentListener()

// A group member's picture, empty when there is none
fun app.group.model.ChatGroupMember.getPictureUrlOrEmpty(): String = pictureUrl

fun app.group.model.ChatGroupMember.isAdmin(): Boolean = admin

val app.group.model.ChatGroupMember.isOwner: Boolean
    get() = owner
