package com.evsaria.program.ssp.tournament.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import bragroom.BragComment
import bragroom.BragMention
import bragroom.BragMentionEditor
import com.evsaria.core.util.BaseViewModel
import com.evsaria.core.util.RefreshTrigger
import com.evsaria.core.util.WrappedLiveData
import com.evsaria.core.util.extensions.asSingleEventLiveData
import com.qiscus.manggil.tokenization.QueryToken
import com.qiscus.sdk.chat.core.QiscusCore
import com.qiscus.sdk.chat.core.data.model.QiscusChatRoom
import com.qiscus.sdk.chat.core.data.model.QiscusComment
import com.qiscus.sdk.chat.core.data.remote.QiscusApi
import com.qiscus.sdk.chat.core.data.remote.QiscusPusherApi
import com.qiscus.sdk.chat.core.data.remote.QiscusServer
import giphy.GiphyItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * The tournament's brag room: the Qiscus channel of the tournament, where its players post
 * messages, emojis and GIFs and mention each other. The room shows once its channel is open
 * ([openRoom]); it is a bar at the bottom of the home screen until the user expands it.
 */
class BragRoomViewModel : BaseViewModel() {

    private val mentionEditor = BragMentionEditor()
    private val timeFormat = SimpleDateFormat("HH:mm", Locale.getDefault())

    private var room: QiscusChatRoom? = null
    private var lastReadId = 0L
    private var queryActive = false

    private val roomVisible = MutableLiveData(false)
    private val countdownText = MutableLiveData<String?>(null)
    private val expanded = MutableLiveData(false)
    private val unreadCount = MutableLiveData(0)
    private val comments = MutableLiveData<List<BragComment>>(emptyList())
    private val newCommentEvent = RefreshTrigger()
    private val scrollToBottomEvent = RefreshTrigger()
    private val sendCommentEvent = RefreshTrigger()
    private val mentionables = MutableLiveData<List<BragMention>>(emptyList())
    private val suggestionsShown = MutableLiveData(false)
    private val mentionSelected = WrappedLiveData<BragMention>()

    /**
     * Joins the tournament's channel [channelId] and loads its players and latest messages; the
     * room shows once that worked, and then takes in the messages the others post every few
     * seconds until the view model is cleared. A blank id (no room for this tournament) leaves it
     * hidden.
     */
    fun openRoom(channelId: String) {
        if (channelId.isBlank() || room?.uniqueId == channelId) return
        launch(tag = "openRoom", showLoading = false, showError = false) {
            val channel = withContext(Dispatchers.IO) {
                QiscusApi.getInstance().getChannel(channelId).toBlocking().first()
            }
            room = channel
            val players = withContext(Dispatchers.IO) {
                QiscusApi.getInstance().getParticipants(channel.uniqueId, 1, 100, "asc").toBlocking().first()
            }
            val me = QiscusCore.getQiscusAccount()?.email
            mentionEditor.setMentionables(players.filter { it.email != me }
                .map { BragMention(it.email, it.username, it.avatar) }.toSet())
            // what the server counts unread stays unread; the others' messages before it were read
            val history = latestComments(channel.id)
            val others = history.filterNot { it.isMyComment }
            others.getOrNull(others.size - 1 - channel.unreadCount)?.let { lastReadId = it.id }
            channel.lastComment?.let { addComment(it) }
            history.forEach { addComment(it) }
            roomVisible.value = true
            while (true) {
                delay(POLL_MILLIS)
                latestComments(channel.id).forEach { addComment(it) }
            }
        }
    }

    /** The room's latest messages, the oldest first. */
    private suspend fun latestComments(roomId: Long): List<QiscusComment> = withContext(Dispatchers.IO) {
        QiscusApi.getInstance().getComments(roomId, 0, PAGE).toBlocking().first()
    }

    /** The time left, shown on the expanded room's bar (none hides it). */
    fun setCountdownText(text: String?) {
        countdownText.value = text
    }

    fun getRoomVisible(): LiveData<Boolean> = roomVisible

    fun getAvatarUrl(): LiveData<String?> = countdownText

    /** Whether the room is expanded to full height. */
    @JvmName("getExpanded")
    fun getLoading(): LiveData<Boolean> = expanded

    fun setLoading(expand: Boolean) {
        expanded.value = expand
        if (expand) openLatestComment()
    }

    fun getUnreadCount(): LiveData<Int> = unreadCount

    fun getNewCommentEvent(): LiveData<Unit> = newCommentEvent.asSingleEventLiveData()

    /** The messages, the newest first. */
    fun getComments(): LiveData<List<BragComment>> = comments

    fun getScrollToBottomEvent(): LiveData<Unit> = scrollToBottomEvent.asSingleEventLiveData()

    fun getSendCommentEvent(): LiveData<Unit> = sendCommentEvent.asSingleEventLiveData()

    fun getMentionConfig(): BragMentionEditor = mentionEditor

    fun getMentionables(): LiveData<List<BragMention>> = mentionables

    fun getMentionablesChanged(): LiveData<BragMention> = mentionSelected.asSingleEventLiveData()

    /** The signed-in user's picture, beside the message being written. */
    fun getSelectedMention(): LiveData<String> = MutableLiveData(QiscusCore.getQiscusAccount()?.avatar.orEmpty())

    /** Whether the list of players matching the typed "@..." shows. */
    fun isSendEnabled(): LiveData<Boolean> = suggestionsShown

    /** The message on screen has been seen: the messages up to it are no longer unread. */
    fun markItemRead(comment: BragComment?) {
        comment ?: return
        if (comment.id <= lastReadId) return
        lastReadId = comment.id
        updateUnreadCount()
        room?.let { QiscusPusherApi.getInstance().markAsRead(it.id, comment.id) }
    }

    /** The list is at its newest message: everything is read. */
    fun openLatestComment() {
        comments.value?.firstOrNull()?.let { markItemRead(it) }
    }

    /** The send button: the editor hands its text to [sendComment], and the list goes to the newest message. */
    fun requestScrollToBottom() {
        sendCommentEvent.emit()
        scrollToBottomEvent.emit()
    }

    /** Posts the text written (mentions encoded); blank text is not sent. */
    fun sendComment(text: String) {
        if (text.isBlank()) return
        post(text.trim(), "text", null)
    }

    /** An emoji of the quick row, sent as a message of its own. */
    fun updateInputText(emoji: String) {
        post(emoji, "text", null)
        scrollToBottomEvent.emit()
    }

    /** A GIF or sticker picked in the Giphy dialog, sent as an image message. */
    fun insertMention(item: GiphyItem) {
        if (item.url.isEmpty()) return
        post(item.title ?: "", "file_attachment", JSONObject().put("url", item.url).toString())
        scrollToBottomEvent.emit()
    }

    /** The players whose name matches what follows the "@" being typed. */
    fun queryMentionables(token: QueryToken) {
        val found = mentionEditor.filterSuggestions(token)
        mentionables.value = found
        suggestionsShown.value = queryActive && found.isNotEmpty()
    }

    fun isDisplayingSuggestions(): Boolean = suggestionsShown.value == true

    fun setQueryActive(active: Boolean) {
        queryActive = active
        suggestionsShown.value = active && !mentionables.value.isNullOrEmpty()
    }

    /** A player picked from the list: the editor puts the mention in the text. */
    fun selectMention(mention: BragMention) {
        mentionSelected.setWrappedValue(mention)
        setQueryActive(false)
    }

    private fun post(message: String, rawType: String, payload: String?) {
        val current = room ?: return
        val me = QiscusCore.getQiscusAccount()?.email ?: return
        viewModelScope.launch {
            try {
                val comment = withContext(Dispatchers.IO) {
                    QiscusServer.getInstance().postComment(current.id, me, message, rawType, payload)
                }
                addComment(comment)
            } catch (e: Exception) {
                showError(e.message)
            }
        }
    }

    private fun addComment(comment: QiscusComment) {
        val list = comments.value.orEmpty()
        if (list.any { it.id == comment.id }) return
        comments.value = (list + comment.toBragComment()).sortedByDescending { it.id }
        if (comment.isMyComment) lastReadId = maxOf(lastReadId, comment.id)
        updateUnreadCount()
        newCommentEvent.emit()
    }

    private fun updateUnreadCount() {
        unreadCount.value = comments.value.orEmpty().count { it.id > lastReadId && !it.isMine }
    }

    private fun QiscusComment.toBragComment(): BragComment {
        val image = if (type == QiscusComment.Type.IMAGE) {
            JSONObject(extraPayload).optString("url")
        } else ""
        return BragComment(
            id = id,
            name = sender.orEmpty(),
            photoUrl = senderAvatar,
            text = message.orEmpty(),
            imageUrl = image,
            isMine = isMyComment,
            time = timeFormat.format(time)
        )
    }

    private companion object {
        const val PAGE = 20
        const val POLL_MILLIS = 3_000L
    }
}
