/*
 * Routes of the backend stand-in (BackendStandIn) for the messaging jobs: the endpoints of the
 * app's MessagingApiService under /v1/chat — friends, friend invites (send, accept, decline),
 * removing (blocking) a friend, a friend's profile, chat groups (create, update, image, members,
 * admins, leave, delete) and contact sync (another user's profile and badges are HomeRoutes'). Users are BackendState's users, named in paths by
 * their user id or their chat id ("chat-<userId>"). The social graph and the groups are kept per
 * stand-in in [ChatDirectory]; tests seed it through [directory].
 */
package com.evsaria.standin.backend

import com.qiscus.sdk.chat.core.data.remote.QiscusServer
import java.util.WeakHashMap

class ChatDirectory {
    class Group(
        val id: String,
        val roomId: Long,
        var name: String,
        var description: String,
        val ownerChatId: String,
        val date: String,
        var pictureUrl: String? = null,
        /** member chat id -> admin */
        val members: LinkedHashMap<String, Boolean> = LinkedHashMap()
    )

    private var nextId = 7000L
    /** Accepted friendships, each stored both ways. */
    val friends = HashMap<String, MutableSet<String>>()
    /** The chat stand-in's one-to-one room of each friendship, by the two chat ids sorted. */
    val friendRooms = HashMap<List<String>, Long>()
    /** Pending invites: invitee chat id -> inviter chat ids. */
    val invites = HashMap<String, MutableSet<String>>()
    val groups = LinkedHashMap<String, Group>()
    val syncedContacts = ArrayList<Pair<String, List<String>>>()

    fun newId() = ++nextId

    /** Friends [a] and [b] (chat ids), with their one-to-one room on the chat stand-in between [qiscusA] and [qiscusB]. */
    fun befriend(a: String, b: String, qiscusA: String, qiscusB: String) {
        friends.getOrPut(a) { LinkedHashSet() }.add(b)
        friends.getOrPut(b) { LinkedHashSet() }.add(a)
        friendRooms.getOrPut(listOf(a, b).sorted()) {
            QiscusServer.getInstance().createRoom("$a $b", false, listOf(qiscusA, qiscusB)).id
        }
    }

    fun roomOf(a: String, b: String): Long = friendRooms[listOf(a, b).sorted()] ?: 0

    fun invite(from: String, to: String) {
        invites.getOrPut(to) { LinkedHashSet() }.add(from)
    }
}

object MessagingRoutes {

    private val directories = WeakHashMap<BackendStandIn, ChatDirectory>()

    fun directory(s: BackendStandIn): ChatDirectory = synchronized(directories) { directories.getOrPut(s) { ChatDirectory() } }

    /**
     * The chat group of battle room [roomId], "battle_<roomId>" as the game looks it up, for the
     * room's players [userIds] (bots are none of the backend's users): made with the room, its
     * host the owner, and joined by each player who comes in. Each player added is told as by
     * any group invite, a groupInvite push naming the group and its room on the chat stand-in.
     */
    fun battleChat(s: BackendStandIn, roomId: Long, userIds: Collection<String>) {
        val players = userIds.mapNotNull { s.state.user(it) }
        if (players.isEmpty()) return
        val (g, added) = synchronized(s.state) {
            val g = directory(s).groups.getOrPut("battle_$roomId") {
                val room = QiscusServer.getInstance().createRoom("Battle $roomId", true, emptyList())
                ChatDirectory.Group("battle_$roomId", room.id, "Battle $roomId", "", players.first().chatId, "2026-12-15")
            }
            val added = players.filter { g.members.putIfAbsent(it.chatId, it.chatId == g.ownerChatId) == null }
            QiscusServer.getInstance().addParticipants(g.roomId, added.map { it.userId })
            g to added
        }
        added.forEach {
            s.state.push(it, mapOf("request_type" to "Messaging", "event" to "groupInvite", "group_id" to g.id,
                "room_id" to g.roomId.toString(), "subject" to g.name, "message" to "You can chat with the players of your battle"))
        }
    }

    fun register(s: BackendStandIn) {
        val state = s.state
        fun d() = directory(s)
        fun userByChat(chatId: String) = state.users.values.firstOrNull { it.chatId == chatId || it.userId == chatId }
        fun me(c: Call, key: String = "userId"): String =
            userByChat(c.param(key))?.chatId ?: throw Refusal(404, "User not found")
        fun other(c: Call, key: String = "friendChatId") = userByChat(c.param(key)) ?: throw Refusal(404, "User not found")

        // friend_status as Friend reads it: 1 friend, 2 pending invite, 3 a user who is no friend
        fun friendJson(chatId: String, status: Int, viewer: String? = null): Map<String, Any?> {
            val u = userByChat(chatId)
            val roomId = viewer?.let { d().roomOf(it, chatId) } ?: 0L
            return linkedMapOf(
                "chat_id" to chatId, "conversation_id" to "", "dob" to "",
                "first_name" to (u?.firstName ?: ""), "last_name" to (u?.lastName ?: ""),
                "friend_status" to status, "gender" to "", "location" to "", "picture_url" to "",
                "room_channel_id" to (if (roomId > 0) roomId.toString() else ""), "room_id" to roomId, "status_message" to ""
            )
        }

        fun memberJson(g: ChatDirectory.Group, chatId: String): Map<String, Any?> {
            val u = userByChat(chatId)
            return linkedMapOf(
                "chat_id" to chatId, "status" to 1,
                "member_name" to listOfNotNull(u?.firstName, u?.lastName).joinToString(" ").ifBlank { chatId },
                "owner" to (chatId == g.ownerChatId), "picture_url" to null, "admin" to (g.members[chatId] == true)
            )
        }

        fun groupJson(g: ChatDirectory.Group, viewer: String): Map<String, Any?> = linkedMapOf(
            "room_id" to g.roomId, "group_id" to g.id, "group_chat_id" to "group-${g.id}", "group_name" to g.name,
            "date_created" to g.date, "room_channel_id" to "group-${g.id}", "message_url" to null,
            "pictureUrl" to g.pictureUrl, "is_owner" to (viewer == g.ownerChatId), "group_description" to g.description
        )

        fun group(c: Call, me: String, admin: Boolean = false): ChatDirectory.Group {
            val g = d().groups[c.param("chatGroupId")] ?: throw Refusal(404, "Chat group not found")
            if (me !in g.members) throw Refusal(403, "Not a member of this group")
            if (admin && g.members[me] != true) throw Refusal(403, "Only a group admin can do this")
            return g
        }

        // --- friends and invites (the generic profile path first: later routes win) --------------
        s.route("GET", "/v1/chat/{userId}/{friendChatId}") { c ->
            val me = me(c); val o = other(c)
            val status = if (o.chatId in d().friends[me].orEmpty()) 1 else if (me in d().invites[o.chatId].orEmpty() || o.chatId in d().invites[me].orEmpty()) 2 else 3
            Reply.ok(friendJson(o.chatId, status, me))
        }
        s.route("GET", "/v1/chat/{userId}/friends") { c ->
            val me = me(c); Reply.ok(d().friends[me].orEmpty().map { friendJson(it, 1, me) })
        }
        s.route("GET", "/v1/chat/{userId}/friends/invites") { c ->
            val me = me(c); Reply.ok(d().invites[me].orEmpty().map { friendJson(it, 2) })
        }
        s.route("POST", "/v1/chat/{userId}/friends/{friendChatId}/invite") { c ->
            val me = me(c); val o = other(c)
            if (o.chatId == me) throw Refusal(400, "You cannot invite yourself")
            if (o.chatId in d().friends[me].orEmpty()) throw Refusal(409, "Already friends")
            d().invite(me, o.chatId)
            Reply.empty()
        }
        s.route("POST", "/v1/chat/{userId}/friends/{friendChatId}/acceptInvite") { c ->
            val me = me(c); val o = other(c)
            if (d().invites[me]?.remove(o.chatId) != true) throw Refusal(404, "No invite from this user")
            d().befriend(me, o.chatId, userByChat(me)!!.userId, o.userId)
            Reply.empty()
        }
        s.route("POST", "/v1/chat/{userId}/friends/{friendChatId}/declineInvite") { c ->
            val me = me(c); val o = other(c)
            if (d().invites[me]?.remove(o.chatId) != true) throw Refusal(404, "No invite from this user")
            Reply.empty()
        }
        s.route("DELETE", "/v1/chat/{userId}/friends/{friendChatId}") { c ->
            val me = me(c); val o = other(c)
            d().friends[me]?.remove(o.chatId); d().friends[o.chatId]?.remove(me)
            Reply.empty()
        }

        // --- chat groups ------------------------------------------------------------------------------
        s.route("GET", "/v1/chat/{userId}/chatgroups") { c ->
            val me = me(c); Reply.ok(d().groups.values.filter { me in it.members }.map { groupJson(it, me) })
        }
        s.route("GET", "/v1/chat/{userId}/chatgroups/{chatGroupId}") { c ->
            val me = me(c); Reply.ok(groupJson(group(c, me), me))
        }
        s.route("GET", "/v1/chat/{userId}/chatgroups/{chatGroupId}/members") { c ->
            val me = me(c); val g = group(c, me); Reply.ok(g.members.keys.map { memberJson(g, it) })
        }
        s.route("POST", "/v1/chat/chatgroups") { c ->
            val owner = c.field("user_id")?.let { userByChat(it) }?.chatId ?: throw Refusal(400, "user_id is required")
            val name = c.field("group_name") ?: throw Refusal(400, "group_name is required")
            val id = d().newId()
            val members = listOf(owner) + c.json.getAsJsonArray("chat_ids")?.map { it.asString }.orEmpty()
            // The group's room on the chat stand-in, with its members under their chat user ids
            val room = QiscusServer.getInstance().createRoom(name, true, members.distinct().map { userByChat(it)?.userId ?: it })
            val g = ChatDirectory.Group(id.toString(), room.id, name, c.field("group_description") ?: "", owner, "2026-12-14")
            g.members[owner] = true
            c.json.getAsJsonArray("chat_ids")?.forEach { g.members.putIfAbsent(it.asString, false) }
            d().groups[g.id] = g
            Reply.ok(groupJson(g, owner), status = 201)
        }
        s.route("PUT", "/v1/chat/chatgroups") { c ->
            val me = c.field("user_id")?.let { userByChat(it) }?.chatId ?: throw Refusal(400, "user_id is required")
            val g = d().groups[c.field("group_id") ?: ""] ?: throw Refusal(404, "Chat group not found")
            if (g.members[me] != true) throw Refusal(403, "Only a group admin can do this")
            g.name = c.field("group_name") ?: g.name
            g.description = c.field("group_description") ?: g.description
            Reply.ok(groupJson(g, me))
        }
        s.route("PUT", "/v1/chat/{userId}/chatgroups/{chatGroupId}/updateImage") { c ->
            val me = me(c); val g = group(c, me, admin = true)
            if (c.field("image") == null) throw Refusal(400, "image is required")
            g.pictureUrl = "${s.url}/images/group-${g.id}.png"
            Reply.ok(linkedMapOf("picture_url" to g.pictureUrl))
        }
        s.route("POST", "/v1/chat/{userId}/chatgroups/{chatGroupId}/members/invite") { c ->
            val me = me(c); val g = group(c, me, admin = true)
            val added = c.json.getAsJsonArray("chat_ids")?.map { it.asString }?.filter { g.members.putIfAbsent(it, false) == null }.orEmpty()
            Reply.ok(added.map { memberJson(g, it) })
        }
        s.route("DELETE", "/v1/chat/{userId}/chatgroups/{chatGroupId}/members/{memberChatId}") { c ->
            val me = me(c); val g = group(c, me, admin = true)
            if (c.param("memberChatId") == g.ownerChatId) throw Refusal(403, "The owner cannot be removed")
            g.members.remove(c.param("memberChatId")) ?: throw Refusal(404, "Not a member")
            Reply.empty()
        }
        for ((action, admin) in listOf("addAdmin" to true, "removeAdmin" to false)) {
            s.route("PUT", "/v1/chat/{userId}/chatgroups/{chatGroupId}/members/{memberChatId}/$action") { c ->
                val me = me(c); val g = group(c, me, admin = true)
                val member = c.param("memberChatId")
                if (member !in g.members) throw Refusal(404, "Not a member")
                if (!admin && member == g.ownerChatId) throw Refusal(403, "The owner stays an admin")
                g.members[member] = admin
                Reply.ok(memberJson(g, member))
            }
        }
        s.route("DELETE", "/v1/chat/{userId}/chatgroups/{chatGroupId}/membership") { c ->
            val me = me(c); val g = group(c, me)
            g.members.remove(me)
            // A group its last member leaves goes away
            if (g.members.isEmpty()) d().groups.remove(g.id)
            Reply.empty()
        }
        s.route("DELETE", "/v1/chat/{userId}/chatgroups/{chatGroupId}") { c ->
            val me = me(c); val g = group(c, me)
            if (g.ownerChatId != me) throw Refusal(403, "Only the owner can delete the group")
            d().groups.remove(g.id)
            Reply.empty()
        }

        // --- contact sync: the phone numbers sent that belong to users come back, as sent, as contacts
        s.route("POST", "/v1/chat/contactSync") { c ->
            val numbers = c.json.getAsJsonArray("phone_numbers")?.map { it.asString }.orEmpty()
            d().syncedContacts.add((c.field("user_id") ?: "") to numbers)
            val digits = { n: String -> n.filter(Char::isDigit).takeLast(10) }
            Reply.ok(numbers.mapNotNull { n -> state.users.values.firstOrNull { u -> u.phoneNumber.isNotBlank() && digits(n) == digits(u.phoneNumber) }
                ?.let { linkedMapOf("chat_id" to it.chatId, "phone_number" to n, "picture_url" to "") } })
        }
    }
}
