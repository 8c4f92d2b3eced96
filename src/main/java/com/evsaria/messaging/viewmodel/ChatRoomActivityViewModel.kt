package com.evsaria.messaging.viewmodel

import com.evsaria.core.util.BaseViewModel
import com.evsaria.messaging.dto.Friend
import com.evsaria.repository.local.FriendDAO
import com.evsaria.repository.repo.MessagingRepository
import com.evsaria.repository.repo.blockFriend
import com.qiscus.sdk.chat.core.data.model.QiscusChatRoom
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.koin.core.inject

/**
 * Holds the room and its resolved friend; chatRoom must be set through init before it is read, or
 * access throws.
 */
class ChatRoomActivityViewModel : BaseViewModel() {
    lateinit var chatRoom: QiscusChatRoom
        private set
    private var friend: Friend? = null
    private val friendDao by inject<FriendDAO>()
    private val messagingRepository = MessagingRepository

    fun blockFriend() {
        execute {
            // With no resolved friend nothing is blocked, but complete() still runs.
            friend?.let {
                messagingRepository.blockFriend(it)
            }
            complete()
        }
    }

    fun init(chatRoom: QiscusChatRoom) {
        this.chatRoom = chatRoom
        // Resolves the friend for this room synchronously; a missing friend marks the request invalid
        runBlocking(Dispatchers.IO) {
            try {
                // A null result throws here, so a missing friend takes the same path as a failed
                // lookup.
                val friend = friendDao.findByRoom(chatRoom)!!
                this@ChatRoomActivityViewModel.friend = friend
            } catch (ex: Exception) {
                invalidRequest()
                complete()
            }
        }
    }

    fun chatId(): String {
        // Empty string when no friend was resolved, never null.
        return friend?.chatId ?: ""
    }

    fun fullName(): String {
        return friend?.fullName ?: ""
    }

    fun pictureUrl(): String {
        return friend?.pictureUrl ?: ""
    }

    // The room and its friend under the names the chat room activity reads
    fun initChatRoom(chatRoom: QiscusChatRoom) = init(chatRoom)

    @JvmName("chatRoomValue")
    fun getChatRoom(): QiscusChatRoom = chatRoom

    fun getChatId() = chatId()

    fun getFullName() = fullName()

    fun getPictureUrl() = pictureUrl()

    // The screen has done its work (or cannot do it): it closes
    private fun complete() {
        android.os.Handler(android.os.Looper.getMainLooper()).post { finish() }
    }

    // The room has no friend stored for it
    private fun invalidRequest() {
        android.os.Handler(android.os.Looper.getMainLooper()).post { showError() }
    }
}
