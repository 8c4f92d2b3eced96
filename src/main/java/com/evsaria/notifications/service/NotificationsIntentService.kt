/*
 * Fetches the first page of notifications as background work and, for each notification, looks up
 * a count by its subject, saving the notification through the repository only when that count is
 * zero or less. onHandleWork blocks on a latch until the page request finishes, and
 * onNotificationsLoaded then blocks on a second latch until every per-notification lookup has
 * finished, so the job does not return while those requests are still running. Errors from either
 * stage are logged and not rethrown.
 */
package com.evsaria.notifications.service

import android.content.Context
import android.content.Intent
import androidx.core.app.JobIntentService
import response.NotificationPage
import com.evsaria.repository.repo.NotificationRepository
import com.evsaria.util.Logger
import app.logging2.AppConfig
import kotlin.LazyThreadSafetyMode
import kotlin.collections.emptyList
import app.notification.Notification2
import org.koin.android.ext.android.getKoin
import retrofit2.Response
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.CountDownLatch

class NotificationsIntentService : JobIntentService() {

    /**
     * Resolved from Koin on first access with no locking; that first access happens in
     * onHandleWork, before any background callback reads it.
     */
    private val repository by lazy(LazyThreadSafetyMode.NONE) { getKoin().get<NotificationRepository>() }

    override fun onHandleWork(intent: Intent) {
        // Holds the work thread in onHandleWork until the request ends in success or error,
        // because doFinally counts down in both cases.
        val done = CountDownLatch(1)
        repository.requestNotifications(1)
                .subscribeOn(Schedulers.io())
                .doFinally { done.countDown() }
                .subscribe(
                        { onNotificationsLoaded(it) },
                        { logError(it) }
                )
        done.await()
    }

    @Suppress("unused")
    companion object NotificationsIntentServiceCompanion {

        fun enqueueWork(context: Context, intent: Intent) {
            Logger.instance.logVerbose(AppConfig.logTagPrefix() + "." + NotificationsIntentServiceCompanion::class.java.name, "NotificationsIntentService enqueueWork")
            try {
                // JobIntentService expects every enqueue for the same service class to use one job
                // ID, here 1007; any exception is logged and swallowed, so the caller never sees a
                // failure.
                enqueueWork(context, NotificationsIntentService::class.java, 1007, intent)
            } catch (e: Exception) {
                Logger.instance.logError(AppConfig.logTagPrefix() + "." + NotificationsIntentServiceCompanion::class.java.name, ":enqueueWork:", e)
            }
        }

        /**
         * A null response, body or list becomes an empty list, giving a latch of zero so await
         * returns at once; with three notifications the latch starts at 3 and opens after all
         * three lookups end.
         */
        private fun NotificationsIntentService.onNotificationsLoaded(response: Response<NotificationPage<Notification2>>?) {
            val notifications = response?.body()
                    ?.notifications ?: emptyList()

            val pending = CountDownLatch(notifications.size)
            notifications
                    .forEach {

                        Logger.instance.logVerbose("com.evsaria.log", it.toString())

                        // Each lookup runs on its own io thread, so onUnreadCountLoaded calls for
                        // different notifications can run in parallel.
                        repository.getIdByNotificationId(it.subject)
                                .subscribeOn(Schedulers.io())
                                .doFinally { pending.countDown() }
                                .subscribe({ unreadCount -> onUnreadCountLoaded(it, unreadCount) }, { error -> logError(error) })

                    }
            pending.await()
        }

        private fun NotificationsIntentService.onUnreadCountLoaded(notification: Notification2, unreadCount: Int) {
            // A count of 0 saves the notification; a count of 2 skips it.
            if (unreadCount <= 0) repository.saveNotification(repository.toNotificationMap(notification))
        }

        /**
         * Not an extension, so both the request chain and the companion's helpers can call it.
         */
        private fun logError(throwable: Throwable) {
            Logger.instance.logError("com.evsaria.log", throwable.message, throwable)
        }
    }
}
