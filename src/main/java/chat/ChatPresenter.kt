package chat

/**
 * The chat room presenter under the package the battle waiting room names.
 */
typealias ChatPresenter = presenter.ChatPresenter
