package presenter

import com.qiscus.sdk.chat.core.data.model.QiscusChatRoom
import com.qiscus.sdk.chat.core.data.model.QiscusComment
import com.qiscus.sdk.chat.core.data.remote.QiscusApi
import com.qiscus.sdk.chat.core.data.remote.QiscusPusherApi
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * The comments of one chat room for its view: loads them, sends text and photos, and hands new
 * comments of the others to the view while the presenter is attached.
 */
open class ChatPresenter(view: ChatView, private var room: QiscusChatRoom) :
    BasePresenter<ChatPresenter.ChatView>(view) {

    interface ChatView : BasePresenter.BaseView {
        fun showError(errorMessage: String)

        // The comments loaded for the room, oldest first
        fun onMessagesLoaded(chatRoom: QiscusChatRoom, comments: List<QiscusComment>) {}

        // Older comments, loaded as the list is scrolled to its top: they join those shown
        fun onOlderMessagesLoaded(comments: List<QiscusComment>) {}

        // A comment that arrived (or was sent) after the first load
        fun onCommentReceived(comment: QiscusComment) {}
    }

    private val knownIds = mutableSetOf<Long>()

    init {
        // Polls the room for the comments of the others; ends on detach.
        Observable.interval(POLL_SECONDS, TimeUnit.SECONDS, Schedulers.io())
            .flatMap { QiscusApi.getInstance().getComments(room.id, 0, PAGE).onErrorResumeNext(Observable.empty()) }
            .compose(bindToLifecycle<List<QiscusComment>>())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ comments -> comments.filter { knownIds.add(it.id) }.forEach { view()?.onCommentReceived(it) } }, {})
    }

    private fun view(): ChatView? = view

    fun loadComments(count: Int) = loadLatestComments(count)

    fun loadLatestComments(count: Int) = load(0, count)

    // Loads the history up to and including the given comment, and the latest ones after it
    fun loadCommentsUntil(comment: QiscusComment) = load(0, Int.MAX_VALUE)

    // Older comments, before the given one
    fun loadOlderCommentThan(comment: QiscusComment) = load(comment.id, PAGE)

    private fun load(beforeId: Long, count: Int) {
        QiscusApi.getInstance().getComments(room.id, beforeId, count)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(bindToLifecycle<List<QiscusComment>>())
            .subscribe({ comments ->
                knownIds.addAll(comments.map { it.id })
                if (beforeId > 0) view()?.onOlderMessagesLoaded(comments) else view()?.onMessagesLoaded(room, comments)
            }, { view()?.showError(it.message ?: "Failed to load comments") })
    }

    fun sendComment(message: String) = sendMessage(message)

    fun sendMessage(message: String) {
        if (message.isBlank()) return
        post(QiscusApi.getInstance().sendMessage(room.id, message.trim()))
    }

    fun sendPhoto(file: File, caption: String? = null) {
        post(QiscusApi.getInstance().sendFileMessage(room.id, caption, file))
    }

    // A comment that failed or is still pending is posted again with its text
    fun resendComment(comment: QiscusComment) {
        if (comment.state <= QiscusComment.STATE_PENDING) sendMessage(comment.message)
    }

    private fun post(call: Observable<QiscusComment>) {
        call.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(bindToLifecycle<QiscusComment>())
            .subscribe({ comment ->
                knownIds.add(comment.id)
                view()?.onCommentReceived(comment)
            }, { view()?.showError(it.message ?: "Failed to send") })
    }

    // The user leaves the input: no longer typing
    fun clearInput() {
        QiscusPusherApi.getInstance().publishTyping(room.id, false)
    }

    fun notifyTyping(typing: Boolean) {
        QiscusPusherApi.getInstance().publishTyping(room.id, typing)
    }

    // The user saw this comment: it and all before it are read
    fun onCommentShown(comment: QiscusComment) {
        if (comment.id > 0) QiscusPusherApi.getInstance().markAsRead(room.id, comment.id)
    }

    companion object {
        private const val PAGE = 20
        private const val POLL_SECONDS = 3L
    }
}
