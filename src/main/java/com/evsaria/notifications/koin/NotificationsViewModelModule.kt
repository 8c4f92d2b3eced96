/*
 * Koin module that builds a new NotificationsViewModel per request.
 */
package com.evsaria.notifications.koin

import org.koin.dsl.module
import app.notifications.viewmodel.NotificationsViewModel

val notificationsViewModelModule =
    module {

        // get() resolves the constructor argument from Koin.
        factory { NotificationsViewModel(get()) }
    }
