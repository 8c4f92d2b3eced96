package com.evsaria.repository.repo

import messaging.adapter.RoomItemModel
import com.evsaria.core.model.EvsariaException
import com.evsaria.core.util.data.BaseRepository
import com.evsaria.messaging.dto.Friend
import com.evsaria.repository.local.ChatGroupDAO
import com.evsaria.repository.local.ChatGroupLinkDAO
import com.evsaria.repository.local.ChatMemberDAO
import com.evsaria.repository.local.FriendDAO
import com.evsaria.repository.remote.MessagingApiService
import com.qiscus.sdk.chat.core.QiscusCore
import com.qiscus.sdk.chat.core.data.model.QiscusChatRoom
import com.qiscus.sdk.chat.core.data.model.QiscusComment
import com.qiscus.sdk.chat.core.data.remote.QiscusApi
import app.group.model.ChatGroup
import app.group.model.ChatGroupImageRequest
import app.group.model.ChatGroupMember
import org.koin.core.KoinComponent
import org.koin.core.inject
import participant.Participant
import rx.Observable
import rx.schedulers.Schedulers
import java.util.Locale

object MessagingRepository : BaseRepository(), KoinComponent {

    private val messagingApiService by inject<MessagingApiService>()
    private val authRepository by inject<AuthRepository>()
    private val chatRoomDao by inject<ChatGroupLinkDAO>()
    private val contactDao by inject<ChatMemberDAO>()
    private val chatGroupDao by inject<ChatGroupDAO>()
    private val friendDao by inject<FriendDAO>()

    // The distinct id lists the room's users separated by spaces
    private fun extractOtherUserId(room: QiscusChatRoom): String? {
        // Splitting on a single space yields empty tokens for doubled spaces; takeIf turns a blank
        // result into null. If the current user is the only id, the result is null.
        return room.distinctId.split(" ")
            .firstOrNull { it != getCurrentUserId() }
            ?.takeIf { it.isNotBlank() }
    }

    fun getCurrentUserId(): String {
        return authRepository.getUserId()
    }

    suspend fun blockFriend(friend: Friend) {
        prepare {
            messagingApiService.blockFriends(friend.chatId)?.affectedFriends?.let {
                friendDao.saveAll(it)
            }
        }
    }

    suspend fun deleteChatGroup(group: ChatGroup) {
        prepare {
            messagingApiService.deleteChatLinks(group.chatId)?.apply {
                deletedChatGroupIds?.forEach { deleted ->
                    chatGroupDao.findByChatId(deleted.chatId)?.let { chatGroup ->
                        chatGroupDao.delete(chatGroup)
                    }
                }
            }
        }
    }

    suspend fun leaveChatGroup(group: ChatGroup) {
        prepare {
            messagingApiService.leaveChatLinks(group.chatId)?.apply {
                deletedChatGroupIds?.forEach { deleted ->
                    chatGroupDao.findByChatId(deleted.chatId)?.let { chatGroup ->
                        chatGroupDao.delete(chatGroup)
                    }
                }
            }
        }
    }

    suspend fun addAdmin(group: ChatGroup, member: ChatGroupMember) {
        prepare(tag = "addAdmin") {
            // Only the first affected group is saved; chatId is asserted non-null and throws
            // before the call if missing.
            messagingApiService.addChatLinkAdmin(group.chatId!!, member.chatId)?.apply {
                (affectedChatGroups ?: emptyList()).firstOrNull()?.collectChatGroupEntity()
                    ?.findAndSave()
            }
        }
    }

    suspend fun removeAdmin(group: ChatGroup, member: ChatGroupMember) {
        prepare(tag = "removeAdmin") {
            messagingApiService.removeChatLinkAdmin(group.chatId!!, member.chatId)?.apply {
                (affectedChatGroups ?: emptyList()).firstOrNull()?.collectChatGroupEntity()
                    ?.findAndSave()
            }
        }
    }

    suspend fun addGroupMember(
        group: ChatGroup, friends: List<Friend>
    ) {
        prepare {
            // Members are added by friendId, while removal below uses the member's chatId.
            val memberIds = friends.map { it.friendId.toString() }
            messagingApiService.addChatLinkMembers(group.chatLinkId, memberIds)?.apply {
                (affectedChatGroups ?: emptyList()).mapNotNull { it.collectChatGroupEntity() }
                    .findAndSave()
            }
        }
    }

    suspend fun removeGroupMember(
        group: ChatGroup, member: ChatGroupMember
    ) {
        prepare {
            messagingApiService.removeChatLinkMembers(group.chatLinkId, listOf(member.chatId))?.apply {
                (affectedChatGroups ?: emptyList()).mapNotNull { it.collectChatGroupEntity() }
                    .findAndSave()
            }
        }
    }

    // Waits on the io scheduler for the first emitted item
    fun <T> Observable<T>.blockingFirst(): T {
        return subscribeOn(Schedulers.io())
            .toBlocking()
            .first()
    }

    // Pages until an empty page or one that only repeats known participants
    suspend fun fetchChatRoomParticipants(chatRoom: QiscusChatRoom): List<Participant> {
        val items = mutableListOf<Participant>()
        val uuids = mutableSetOf<String>()
        var page = 0

        while (true) {
            // prepareFetchChatRoomParticipants already has an empty-list fallback; this catch also
            // covers anything thrown outside that fallback.
            val participants = try {
                prepareFetchChatRoomParticipants(chatRoom, page)
            } catch (ex: Exception) {
                emptyList()
            }

            // A failed page is swallowed as an empty list, so an error ends paging and returns
            // what was gathered so far rather than throwing.
            if (participants.isEmpty()) return items

            val ids = participants.map { it.uuid }
            // Guards against a server that keeps returning the same page: if every uuid on this
            // page was already seen, paging stops instead of looping forever.
            if (uuids.containsAll(ids)) break

            uuids.addAll(ids)
            items.addAll(participants)
            page++
        }

        return items
    }

    private suspend fun prepareFetchChatRoomParticipants(
        chatRoom: QiscusChatRoom, page: Int
    ): List<Participant> = prepare(
        tag = "fetchChatRoomParticipants",
        fallback = {
            emptyList<Participant>()
        }
    ) {
        messagingApiService.getRoomParticipants(chatRoomId = chatRoom.id, page = page)?.results.orEmpty()
    }

    suspend fun fetchChatRoom(roomId: Long): QiscusChatRoom {
        // The local data store is checked first, so a cached room is returned without a network
        // call and without going through prepare.
        var room = QiscusCore.getDataStore().getChatRoom(roomId)
        if (room != null) {
            return room
        }

        return prepare {
            // Runs the Rx call synchronously on the io scheduler inside the suspend block; a null
            // result falls through to the throw below so prepare sees a failure.
            room = QiscusApi.getInstance().getChatRoomInfo(roomId).blockingFirst()
            if (room != null) {
                // Caching the fetched room means the next call for the same id is answered by the
                // local store.
                QiscusCore.getDataStore().addOrUpdate(room)
                return@prepare room
            }

            // Signals to prepare that no room came back; what the caller sees then depends on
            // prepare.
            throw Exception()
        }
    }

    @Throws(EvsariaException::class)
    suspend fun fetchGroupChatRoom(topic: String): QiscusChatRoom {
        // Only a locally stored group can be resolved by name; no remote lookup is done for an
        // unknown topic.
        chatGroupDao.findByName(topic)?.let {
            return fetchChatRoom(it.chatLinkId)
        }

        // Thrown when no local group has this name.
        throw EvsariaException()
    }

    suspend fun fetchChatRoomChannel(chatRoomId: String, retryCount: Int = 0): QiscusChatRoom {
        // Channels are looked up by unique id, not by numeric room id as in fetchChatRoom.
        var room = QiscusCore.getDataStore().getChatRoomWithUniqueId(chatRoomId)
        if (room != null) {
            return room
        }

        return prepare(tag = "fetchChatRoomChannel", retryCount = retryCount) {
            room = QiscusApi.getInstance().getChannel(chatRoomId).blockingFirst()
            if (room != null) {
                QiscusCore.getDataStore().addOrUpdate(room)
                return@prepare room
            }

            throw Exception()
        }
    }

    private fun hasLocalRoom(room: QiscusChatRoom?): Boolean {
        if (room == null) return false

        // A group room counts only if the group is stored locally. A one-to-one room also needs
        // the friend row for the other user and a non-null d().
        val isLocalGroup = room.isGroup && chatGroupDao.exists(room.id)
        val isLocalFriend = !room.isGroup &&
                friendDao.existsInRoom(room.id, otherUserId = extractOtherUserId(room)) &&
                room.lastComment != null
        return isLocalGroup || isLocalFriend
    }

    @Throws(Exception::class)
    suspend fun syncContacts(
        contacts: List<String>,
    ) = prepare(tag = "syncContacts", retryCount = 3) {
        messagingApiService.syncContacts(contacts)
    }

    suspend fun syncApiChatRooms() {
        prepare {
            messagingApiService.syncChatRooms()?.apply {
                affectedFriends?.let { friendDao.saveAll(it) }
                affectedChatGroups?.mapNotNull { it?.collectChatGroupEntity() }
                    ?.findAndSave()
            }
        }
    }

    suspend fun requestFriend(
        friend: Friend
    ) {
        sendFriendRequest(friend.chatId)
    }

    suspend fun sendFriendRequest(chatId: String) {
        prepare(
            tag = "sendFriendRequest",
            preTask = {
                friendDao.save(
                    Friend(
                        friendType = Friend.SENT,
                        chatPartner = Friend.ChatPartner(username = chatId)
                    )
                )
            }
        ) {
            messagingApiService.sendFriendRequest(chatId)?.affectedFriends?.let {
                friendDao.saveAll(it)
            }
        }
    }

    suspend fun fetchFriendRequests() {
        prepare {
            messagingApiService.fetchFriendRequests()?.affectedFriends?.let {
                friendDao.saveAll(it)
            }
        }
    }

    suspend fun acceptFriendRequest(
        friend: Friend
    ) {
        prepare {
            messagingApiService.acceptFriendRequest(friend.chatId)?.affectedFriends?.let {
                friendDao.saveAll(it)
            }
        }
    }

    suspend fun rejectFriendRequest(
        friend: Friend
    ) {
        prepare {
            messagingApiService.rejectFriendRequest(friend.chatId)?.affectedFriends?.let {
                friendDao.saveAll(it)
            }
        }
    }

    suspend fun fetchFriends() {
        prepare {
            // A null response saves an empty list, which stores nothing, rather than skipping the
            // save.
            friendDao.saveAll(messagingApiService.fetchFriends()?.affectedFriends ?: emptyList())
        }
    }

    suspend fun fetchFriend(chatId: String) = prepare(
        fallbackBlock = {
            friendDao.findByChatId(chatId) ?: Friend()
        }
    ) {
        // The fetched friend is cached before returning; when the response holds no friend, an
        // empty Friend() is returned and nothing is saved.
        messagingApiService.fetchFriend(chatId)?.affectedFriends?.firstOrNull()?.let { friend ->
            friendDao.save(friend)
            return@prepare friend
        }

        return@prepare Friend()
    }

    suspend fun createGroup(
        friends: List<Friend>,
        name: String
    ) = prepare {
        // joinToString uses the default ", " separator, so three friends become "a, b, c" in one
        // string.
        val participantIds = friends.joinToString { it.chatId }
        val dataSync = messagingApiService.createTribe(participantIds, name)
        // The payload is both saved as an entity and mapped to the ChatGroup returned to the
        // caller; a null payload returns null.
        dataSync?.arbitraryResponse?.payload.collectChatGroupEntity()?.findAndSave()
        return@prepare dataSync?.arbitraryResponse?.payload?.collectChatGroup()
    }

    suspend fun uploadGroupPicture(
        chatGroup: ChatGroup, chatGroupImageRequest: ChatGroupImageRequest
    ) {
        prepare(tag = "uploadGroupPicture") {
            messagingApiService.uploadChatGroupImage(chatGroup.slug, chatGroupImageRequest)
                ?.arbitraryResponse?.payload.collectChatGroupEntity()?.findAndSave()
        }
    }

    suspend fun updateChatGroup(
        chatGroup: ChatGroup
    ) {
        prepare {
            messagingApiService.updateChatGroup(chatGroup, chatGroup.chatLinkId)
                ?.arbitraryResponse?.payload.collectChatGroupEntity()?.findAndSave()
        }
    }

    suspend fun fetchChatGroups() {
        prepare {
            messagingApiService.fetchChatGroups()?.apply {
                affectedChatGroups.collectChatGroupEntities().findAndSave()
            }
        }
    }

    suspend fun fetchChatGroup(chatLinkId: String) {
        prepare {
            messagingApiService.getChatGroup(chatLinkId)
                ?.arbitraryResponse?.payload.collectChatGroupEntity()?.findAndSave()
        }
    }

    private fun collectChatItems(
        list: MutableList<RoomItemModel>,
        chatRooms: Array<QiscusChatRoom>,
        lastComment: QiscusComment? = null
    ): MutableList<RoomItemModel> {
        for (item in chatRooms) {
            if (item.isGroup) {
                // Rooms with no matching local group or friend are silently skipped, so the result
                // can be shorter than chatRooms.
                val group = chatGroupDao.findById(id = item.id)
                group?.let { chatGroup -> list.add(RoomItemModel.fromChatGroup(chatGroup, item, lastComment)) }
            } else {
                val chatFriend = friendDao.findByRoom(item)
                chatFriend?.let { friend -> list.add(RoomItemModel.fromFriend(friend, item, lastComment)) }
            }
        }

        return list
    }

    /**
     * Unlike the search and valid-room lists, this pre-filters with hasLocalRoom, which for
     * one-to-one rooms also requires d() to be non-null.
     */
    suspend fun fetchChatItemModels() = prepare {
        collectChatItems(
            mutableListOf(),
            chatRoomDao.findAll().filter { hasLocalRoom(it) }.toTypedArray()
        )
    }

    suspend fun fetchValidChatRooms() = prepare {
        return@prepare collectChatItems(mutableListOf(), chatRoomDao.findAll().toTypedArray())
            .filter {
                // Rooms whose title is null or empty are dropped before mapping back to their chat
                // rooms.
                it.displayTitle?.isNotEmpty() == true
            }.map {
                it.chatRoom
            }
    }

    suspend fun searchChatItemModels(query: String) = prepare {
        return@prepare collectChatItems(mutableListOf(), chatRoomDao.findAll().toTypedArray())
            .filter {
                // Both sides are lower-cased with Locale.ROOT so matching does not change with the
                // device locale; an empty query matches every titled room.
                it.displayTitle?.toLowerCase(Locale.ROOT)
                    ?.contains(query.toLowerCase(Locale.ROOT)) == true
            }
    }

    fun getOtherUserId(room: QiscusChatRoom): String? = extractOtherUserId(room)

}
