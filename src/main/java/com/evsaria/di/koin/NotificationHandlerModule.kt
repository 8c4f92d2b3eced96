/*
 * Registers five notification handlers as Koin singletons, each built once on first request; the
 * program and wallet handlers receive repositories resolved from the same container.
 */
package com.evsaria.di.koin

import com.evsaria.community.notification.CommunityNotifHandler
import com.evsaria.messaging.util.MessagingNotificationsHandler
import com.evsaria.profile.ProfileNotificationsHandler
import com.evsaria.repository.repo.NotificationRepository
import com.evsaria.repository.repo.WalletRepository
import com.evsaria.wallet.WalletNotificationHandler
import app.notify2.ProgramNotificationsHandler
import org.koin.dsl.module

val notificationHandlerModule = module {
    single { CommunityNotifHandler() }
    single { MessagingNotificationsHandler() }
    single { ProfileNotificationsHandler.getInstance() }
    // NotificationRepository must be declared in a loaded Koin module, or resolving this handler
    // fails when it is first created.
    single { ProgramNotificationsHandler.getInstance(get<NotificationRepository>()) }
    single { WalletNotificationHandler(
            get<NotificationRepository>(),
            get<WalletRepository>()
            )
    }
}
