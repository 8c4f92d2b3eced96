package com.evsaria.messaging.presenter

/**
 * The lifecycle of a chat presenter: created with its view, detached when the view goes.
 */
enum class QiscusPresenterEvent {
    CREATE,
    DETACH
}
