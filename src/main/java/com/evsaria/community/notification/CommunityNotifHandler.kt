/*
 * Receives community push payloads as a string map, persists each one through
 * NotificationRepository, and shows the displayable ones as system notifications. handleMessage
 * saves first, then filters by sender and by the "event" key, and hands the rest to
 * showNotification with a "Community" content intent. Each shown notification also schedules a +1
 * adjustment of the "Community" count.
 */
package com.evsaria.community.notification

import android.app.PendingIntent
import android.content.Context
import com.evsaria.notifications.NotificationUtil
import com.evsaria.repository.repo.NotificationRepository
import org.koin.core.KoinComponent

/**
 * Handles incoming community push messages: every message is stored, but only those from a
 * non-null sender not starting with "EvsariaAPI" are shown.
 */
class CommunityNotifHandler : KoinComponent {

    /**
     * Resolved from Koin on first access, with no locking because of LazyThreadSafetyMode.NONE, so
     * that first access is expected on a single thread.
     */
    private val repository: NotificationRepository by lazy(LazyThreadSafetyMode.NONE) { getKoin().get() }

    companion object CommunityNotifHandlerFactory {
        private var instance: CommunityNotifHandler? = null

        /**
         * Returns the one handler kept in the companion, creating it on the first call; the
         * handler gets its repository from Koin, not from this argument.
         */
        fun getOrCreate(notificationRepository: NotificationRepository): CommunityNotifHandler {
            if (instance == null) {
                instance = CommunityNotifHandler()
            }
            return instance!!
        }
    }

    private fun createIntent(event: String, data: MutableMap<String, String>): PendingIntent? {
        return NotificationUtil.createContentIntent("Community", event, data)
    }

    /**
     * Missing "message" or "subject" become empty strings, while a missing "large_icon" stays
     * null; each call takes a new id from NotificationUtil.createUniqueId.
     */
    private fun showNotification(data: MutableMap<String, String>, intent: PendingIntent?) {
        val id = NotificationUtil.createUniqueId()
        val message = data["message"] ?: ""
        val subject = data["subject"] ?: ""
        val largeIcon = data["large_icon"]

        NotificationUtil.showNotification(id, message, subject, largeIcon, intent)

        val resource = "Community"
        val countDelta = 1
        repository.scheduleCountAdjust(resource, countDelta)
    }

    fun handleMessage(context: Context, from: String?, data: MutableMap<String, String>) {
        // Saving happens before any filtering, so hidden messages are still persisted.
        repository.saveNotification(data)

        // Null senders and any sender beginning with "EvsariaAPI", in any letter case, are stored
        // but never displayed.
        if (from == null || from.startsWith("EvsariaAPI", ignoreCase = true)) {
            return
        }

        // A message without an "event" key is stored but never shown.
        val event = data["event"] ?: return

        // Every branch, the else branch included, passes the event string through unchanged, so
        // "newPost" yields createIntent("newPost", data) just as an unknown event does.
        when (event) {
            "newPost" -> {
                showNotification(data, createIntent("newPost", data))
            }
            "postUpdate" -> {
                showNotification(data, createIntent("postUpdate", data))
            }
            "postRating" -> {
                showNotification(data, createIntent("postRating", data))
            }
            "newComment" -> {
                showNotification(data, createIntent("newComment", data))
            }
            "postComment" -> {
                showNotification(data, createIntent("postComment", data))
            }
            "commentReply" -> {
                showNotification(data, createIntent("commentReply", data))
            }
            "commentNotApproved" -> {
                showNotification(data, createIntent("commentNotApproved", data))
            }
            "commentRating" -> {
                showNotification(data, createIntent("commentRating", data))
            }
            "postNotApproved" -> {
                showNotification(data, createIntent("postNotApproved", data))
            }
            else -> {
                showNotification(data, createIntent(event, data))
            }
        }
    }
}
