package chat

import com.qiscus.sdk.chat.core.data.model.QiscusChatRoom

/**
 * The chat room presenter under the package the battle waiting room names, with its view.
 */
open class ChatPresenter(view: presenter.ChatPresenter.ChatView, room: QiscusChatRoom) :
    presenter.ChatPresenter(view, room) {

    interface ChatView : presenter.ChatPresenter.ChatView
}
