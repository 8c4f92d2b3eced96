/*
 * Serves the messaging screens as one Koin-backed object. A chat room is looked up in the Qiscus
 * local data store first; when it is missing there, it is fetched through the Qiscus API and
 * stored in that store. Room participants are read page by page, and room arrays become
 * RoomItemModel entries by matching each room against locally stored groups and friends. Calls
 * that reach the network go through prepare, which hands them to genericResponse from
 * BaseRepository with a tag, a retry count and an optional fallback. The friend and group
 * operations near the end are extension functions from this package, forwarded here, all but the
 * search on the IO dispatcher.
 */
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
import org.koin.core.get
import com.qiscus.sdk.chat.core.data.model.QiscusRoomMember
import chat.uuid
import rx.Observable
import rx.schedulers.Schedulers
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.evsaria.repository.repo.syncApiChatRooms as extSyncApiChatRooms
import com.evsaria.repository.repo.rejectFriendRequest as extRejectFriendRequest
import com.evsaria.repository.repo.searchChatItemModels as extSearchChatItemModels
import com.evsaria.repository.repo.fetchChatItemModels as extFetchChatItemModels
import com.evsaria.repository.repo.acceptFriendRequest as extAcceptFriendRequest
import com.evsaria.repository.repo.fetchChatGroups as extFetchChatGroups
import com.evsaria.repository.repo.fetchFriendRequests as extFetchFriendRequests
import com.evsaria.repository.repo.fetchFriends as extFetchFriends
import com.evsaria.repository.repo.addGroupMember as extAddGroupMember
import com.evsaria.repository.repo.deleteChatGroup as extDeleteChatGroup
import com.evsaria.repository.repo.leaveChatGroup as extLeaveChatGroup
import com.evsaria.repository.repo.removeAdmin as extRemoveAdmin
import com.evsaria.repository.repo.addAdmin as extAddAdmin
import com.evsaria.repository.repo.removeGroupMember as extRemoveGroupMember
import com.evsaria.repository.repo.createGroup as extCreateGroup
import com.evsaria.repository.repo.fetchChatGroup as extFetchChatGroup
import com.evsaria.repository.repo.blockFriend as extBlockFriend
import com.evsaria.repository.repo.syncContacts as extSyncContacts
import com.evsaria.repository.repo.fetchFriend as extFetchFriend
import com.evsaria.repository.repo.sendFriendRequest as extSendFriendRequest
import com.evsaria.repository.repo.findFriendLocally as extFindFriendLocally
import com.evsaria.repository.repo.fetchValidChatRooms as extFetchValidChatRooms

/**
 * Extends BaseRepository for genericResponse, which prepare calls. It keeps no data fields of its
 * own, only getters that resolve dependencies.
 */
object MessagingRepository : BaseRepository(), KoinComponent {

    // Asked of Koin on each use: the object outlives the Koin it first met
    private val messagingApiService get() = get<MessagingApiService>()
    /**
     * Supplies the user id that getCurrentUserId returns and that the update and upload calls
     * send.
     */
    private val authRepository get() = get<AuthRepository>()
    /**
     * These are internal so other code in the module can reach the DAOs. Each read resolves from
     * Koin again.
     */
    internal val chatRoomDao get() = get<ChatGroupLinkDAO>()
    internal val contactDao get() = get<ChatMemberDAO>()
    internal val chatGroupDao get() = get<ChatGroupDAO>()
    internal val friendDao get() = get<FriendDAO>()

    // The distinct id lists the room's users separated by spaces
    private fun extractOtherUserId(room: QiscusChatRoom): String? {
        // With distinctId "alice bob" and current user "alice", this returns "bob". If every token
        // is the current user, the result is null. An empty distinctId splits to a single blank
        // token, which the takeIf turns into null.
        return room.distinctId.split(" ")
            .firstOrNull { it != getCurrentUserId() }
            ?.takeIf { it.isNotBlank() }
    }

    fun getCurrentUserId(): String {
        return authRepository.getUserId()
    }

    // Waits on the io scheduler for the first emitted item
    fun <T> Observable<T>.blockingFirst(): T {
        // toBlocking holds the calling thread until the first item arrives. RxJava's first()
        // throws if the stream completes without an item, and inside prepare that error goes to
        // genericResponse.
        return subscribeOn(Schedulers.io())
            .toBlocking()
            .first()
    }

    // Pages until an empty page or one that only repeats known participants
    suspend fun fetchChatRoomParticipants(chatRoom: QiscusChatRoom): List<QiscusRoomMember> {
        val items = mutableListOf<QiscusRoomMember>()
        val uuids = mutableSetOf<String>()
        var page = 0

        // Example: page 0 gives A and B, and page 1 gives A and B again, so the loop breaks and
        // returns A and B. This stops the loop when the server ignores the page number.
        while (true) {
            val participants = try {
                // The fallback in prepareFetchChatRoomParticipants already answers a failed page
                // with an empty list. The catch turns anything thrown past that into an empty page
                // as well, which ends the loop.
                prepareFetchChatRoomParticipants(chatRoom, page)
            } catch (ex: Exception) {
                emptyList()
            }

            // An empty page ends paging with whatever earlier pages gathered, as the break does.
            if (participants.isEmpty()) return items

            val ids = participants.map { it.uuid }
            if (uuids.containsAll(ids)) break

            uuids.addAll(ids)
            items.addAll(participants)
            page++
        }

        return items
    }

    /**
     * Because a failed fetch returns an empty list, a failed page ends paging instead of throwing.
     */
    private suspend fun prepareFetchChatRoomParticipants(
        chatRoom: QiscusChatRoom, page: Int
    ): List<QiscusRoomMember> = prepare(
        tag = "fetchChatRoomParticipants",
        fallback = {
            emptyList<QiscusRoomMember>()
        }
    ) {
        fetchChatRoomParticipantsPage(chatRoom, page)
    }

    suspend fun fetchChatRoom(roomId: Long): QiscusChatRoom {
        // A stored room is returned without any network call.
        var room = QiscusCore.getDataStore().getChatRoom(roomId)
        if (room != null) {
            return room
        }

        return prepare {
            // This blocks on the io scheduler inside prepare. A room that is found is saved so the
            // next lookup is served from the data store.
            room = QiscusApi.getInstance().getChatRoomInfo(roomId).blockingFirst()
            if (room != null) {
                QiscusCore.getDataStore().addOrUpdate(room)
                return@prepare room
            }

            // With no fallback given, this error is left to genericResponse's handling under the
            // default tag.
            throw Exception()
        }
    }

    @Throws(EvsariaException::class)
    suspend fun fetchGroupChatRoom(topic: String): QiscusChatRoom {
        // The topic is used as the stored group's name. The DAO lookup runs on the IO dispatcher,
        // and the group's roomId then goes through fetchChatRoom.
        io { chatGroupDao.findByName(topic) }?.let {
            return fetchChatRoom(it.roomId)
        }

        // This is thrown when no group with that name is stored locally.
        throw EvsariaException()
    }

    suspend fun fetchChatRoomChannel(chatRoomId: String, retryCount: Int = 0): QiscusChatRoom {
        var room = QiscusCore.getDataStore().getChatRoomWithUniqueId(chatRoomId)
        if (room != null) {
            return room
        }

        // retryCount is passed through to genericResponse, and the room is stored under its unique
        // id on success.
        return prepare(tag = "fetchChatRoomChannel", retryCount = retryCount) {
            room = QiscusApi.getInstance().getChannel(chatRoomId).blockingFirst()
            if (room != null) {
                QiscusCore.getDataStore().addOrUpdate(room)
                return@prepare room
            }

            throw Exception()
        }
    }

    /**
     * The DAO calls here run on the caller's thread. For a one-to-one room whose other user cannot
     * be extracted, null is passed as userId.
     */
    internal fun hasLocalRoom(room: QiscusChatRoom?): Boolean {
        if (room == null) return false

        // A group room counts only if the group is stored locally. A one-to-one room also needs
        // the friend row for the other user and a non-null lastComment.
        val isLocalGroup = room.isGroup && chatGroupDao.exists(room.id)
        val isLocalFriend = !room.isGroup &&
                friendDao.existsInRoom(room.id, userId = extractOtherUserId(room)) &&
                room.lastComment != null
        return isLocalGroup || isLocalFriend
    }

    suspend fun requestFriend(
        friend: Friend
    ) {
        // Only the friend's chatId is sent.
        sendFriendRequest(friend.chatId)
    }

    suspend fun uploadGroupPicture(
        chatGroup: ChatGroup, chatGroupImageRequest: ChatGroupImageRequest
    ) {
        prepare(tag = "uploadGroupPicture") {
            // The returned pictureUrl is copied onto the given group and stored. When the response
            // has no data, nothing is stored.
            messagingApiService.updateGroupImage(getCurrentUserId(), chatGroup.id, chatGroupImageRequest)
                .data?.let { chatGroupDao.assignDefaultIndex(listOf(chatGroup.copy(pictureUrl = it.pictureUrl)), 1) }
        }
    }

    suspend fun updateChatGroup(
        chatGroup: ChatGroup
    ) {
        prepare {
            // The request carries the current user id, and the group in the response, not the
            // argument, is stored.
            messagingApiService.updateGroup(chatGroup.toUpdateRequest(getCurrentUserId()))
                .data?.let { chatGroupDao.assignDefaultIndex(listOf(it), 1) }
        }
    }

    /**
     * Rooms with no matching local group or friend are skipped. The same lastComment is attached
     * to every entry, and the given list is filled in place and also returned.
     */
    internal fun collectChatItems(
        list: MutableList<RoomItemModel>,
        chatRooms: Array<QiscusChatRoom>,
        lastComment: QiscusComment? = null
    ): MutableList<RoomItemModel> {
        for (item in chatRooms) {
            if (item.isGroup) {
                // These lookups run on the caller's thread, not through io.
                val group = chatGroupDao.findById(id = item.id)
                group?.let { chatGroup -> list.add(RoomItemModel.fromChatGroup(chatGroup, item, lastComment)) }
            } else {
                val chatFriend = friendDao.findByRoom(item)
                chatFriend?.let { friend -> list.add(RoomItemModel.fromFriend(friend, item, lastComment)) }
            }
        }

        return list
    }

    fun getOtherUserId(room: QiscusChatRoom): String? = extractOtherUserId(room)

    // Database and network work of the members below runs off the main thread, as Room requires
    private suspend fun <T> io(block: suspend CoroutineScope.() -> T): T = withContext(Dispatchers.IO, block)

    // The functions of the extension files beside this object, as members for their callers
    suspend fun syncApiChatRooms() = io { extSyncApiChatRooms() }
    suspend fun fetchChatItemModels() = io { extFetchChatItemModels() }
    suspend fun fetchValidChatRooms() = io { extFetchValidChatRooms() }
    /**
     * This is not suspend and not wrapped in io, so it runs on the caller's thread.
     */
    fun searchChatItemModels(query: String) = extSearchChatItemModels(query)
    suspend fun fetchFriends() = io { extFetchFriends() }
    /**
     * When the lookup yields null, a Friend holding only the chatId is returned.
     */
    suspend fun fetchFriend(chatId: String): Friend = io { extFetchFriend(chatId) } ?: Friend(chatId = chatId)
    suspend fun findFriendLocally(chatId: String) = io { extFindFriendLocally(chatId) }
    suspend fun fetchFriendRequests() = io { extFetchFriendRequests() }
    suspend fun sendFriendRequest(chatId: String) = io { extSendFriendRequest(chatId) }
    suspend fun acceptFriendRequest(friend: Friend) = io { extAcceptFriendRequest(friend) }
    suspend fun rejectFriendRequest(friend: Friend) = io { extRejectFriendRequest(friend) }
    suspend fun blockFriend(friend: Friend) = io { extBlockFriend(friend) }
    suspend fun syncContacts(phoneNumbers: List<String>) = io { extSyncContacts(phoneNumbers) }
    suspend fun fetchChatGroups() = io { extFetchChatGroups() }
    suspend fun fetchChatGroup(groupId: String) = io { extFetchChatGroup(groupId) }
    suspend fun createGroup(friends: List<Friend>, name: String) = io { extCreateGroup(friends, name) }
    suspend fun deleteChatGroup(group: ChatGroup) = io { extDeleteChatGroup(group) }
    suspend fun leaveChatGroup(group: ChatGroup) = io { extLeaveChatGroup(group) }
    /**
     * The arguments are forwarded in the order friends, then group, which the extension expects.
     */
    suspend fun addGroupMember(group: ChatGroup, friends: List<Friend>) = io { extAddGroupMember(friends, group) }
    suspend fun removeGroupMember(group: ChatGroup, member: ChatGroupMember) = io { extRemoveGroupMember(group, member) }
    suspend fun addAdmin(group: ChatGroup, member: ChatGroupMember) = io { extAddAdmin(group, member) }
    suspend fun removeAdmin(group: ChatGroup, member: ChatGroupMember) = io { extRemoveAdmin(group, member) }

    // The API service under the name the extension files beside this object use
    internal val apiService: MessagingApiService
        get() = messagingApiService

    /**
     * Runs [block] through genericResponse: [retryCount] retries, then [fallback] (or
     * [fallbackBlock]) answers instead of the error when given; [preTask] runs first.
     */
    @Suppress("UNCHECKED_CAST")
    private suspend fun <T> prepare(
        tag: String = "prepare",
        retryCount: Int = 0,
        fallback: (suspend CoroutineScope.() -> T)? = null,
        fallbackBlock: (suspend CoroutineScope.() -> T)? = fallback,
        preTask: suspend () -> Unit = {},
        block: suspend CoroutineScope.() -> T?
    ): T {
        preTask()
        // fallbackBlock defaults to fallback, so passing either one works; with neither,
        // onErrorReturn yields null. preTask runs before genericResponse is called, so its
        // exceptions bypass retries and fallback.
        return genericResponse(tag, retryCount, onErrorReturn = { fallbackBlock?.invoke(this) }, apiCall = block) as T
    }

}
