package chat

import com.qiscus.sdk.chat.core.data.model.QiscusChatRoom
import com.qiscus.sdk.chat.core.data.model.QiscusComment

/**
 * The chat room presenter under the package the battle waiting room names, with its view: the
 * waiting room's view model, whose error display (BaseViewModel.showError) takes a nullable
 * message. The presenter hands its view calls on to it.
 */
open class ChatPresenter(view: ChatView, room: QiscusChatRoom) :
    presenter.ChatPresenter(view.asPresenterView(), room) {

    interface ChatView {
        fun showError(message: String?)

        // The comments loaded for the room, oldest first
        fun onMessagesLoaded(chatRoom: QiscusChatRoom, comments: List<QiscusComment>) {}

        // Older comments, loaded as the list is scrolled to its top: they join those shown
        fun onOlderMessagesLoaded(comments: List<QiscusComment>) {}

        // A comment that arrived (or was sent) after the first load
        fun onCommentReceived(comment: QiscusComment) {}
    }

    private companion object {
        fun ChatView.asPresenterView(): presenter.ChatPresenter.ChatView {
            val view = this
            return object : presenter.ChatPresenter.ChatView {
                override fun showError(errorMessage: String) = view.showError(errorMessage)

                override fun onMessagesLoaded(chatRoom: QiscusChatRoom, comments: List<QiscusComment>) =
                    view.onMessagesLoaded(chatRoom, comments)

                override fun onOlderMessagesLoaded(comments: List<QiscusComment>) = view.onOlderMessagesLoaded(comments)

                override fun onCommentReceived(comment: QiscusComment) = view.onCommentReceived(comment)
            }
        }
    }
}
