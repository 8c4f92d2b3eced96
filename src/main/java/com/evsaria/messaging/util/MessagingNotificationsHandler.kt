/*
 * Turns push data maps into local cache changes and user notifications for messaging events.
 * processMessage drops pushes from the sender "EvsariaAPI" (case ignored) or without an "event"
 * key, then starts a background coroutine that picks a handler by the event string; an unknown
 * event does nothing. Each handler reads ids from the map, deletes rows through a DAO or refreshes
 * data through MessagingRepository, and builds a PendingIntent. That intent either opens a chat
 * room on top of its parent stack or is the generic content intent. showNotification posts it and
 * schedules a badge increase of one under "Messaging". Each handler receives the event name, not
 * the push sender, as its sender argument.
 */
package com.evsaria.messaging.util

import android.app.PendingIntent
import android.content.Context
import androidx.core.app.TaskStackBuilder
import app.logging2.AppConfig
import com.evsaria.core.model.EvsariaException
import com.evsaria.core.util.ClassLogger
import kotlinx.coroutines.launch
import com.evsaria.messaging.activity.GroupChatRoomActivity
import com.evsaria.notifications.NotificationUtil
import com.evsaria.repository.local.ChatGroupDAO
import com.evsaria.repository.local.ChatMemberDAO
import com.evsaria.repository.local.FriendDAO
import com.evsaria.repository.repo.MessagingRepository
import com.evsaria.repository.repo.NotificationRepository
import com.evsaria.util.Logger
import com.qiscus.sdk.chat.core.data.model.QiscusChatRoom
import org.koin.core.KoinComponent
import org.koin.core.inject

class MessagingNotificationsHandler : KoinComponent {
    /**
     * The log prefix joined with the class name; only processNewEvsariaContact uses this field,
     * and the other handlers build the same string inline.
     */
    private val logTag = AppConfig.logPrefix() + "." + MessagingNotificationsHandler::class.java.name
    private val badgeStore: NotificationRepository by inject()
    private val chatGroupDao: ChatGroupDAO by inject()
    private val groupMemberDao: ChatMemberDAO by inject()
    private val friendDao: FriendDAO by inject()
    private val messagingRepository = MessagingRepository

    private val context : Context by inject()

    /**
     * Missing group_id or chat_id returns silently before anything is deleted, because group_id is
     * checked first. The member row is removed by chat_id before the room lookup, so a failing
     * lookup still leaves it deleted but shows no notification.
     */
    private suspend fun processGroupMemberRemoved(data: MutableMap<String, String>, sender: String, context: Context) {
        Logger.logInfo(AppConfig.logPrefix() + "." + MessagingNotificationsHandler::class.java.name, "processMessage: GROUP_MEMBER_REMOVED: ")
        try {
            val groupId = data["group_id"] ?: return
            val chatId = data["chat_id"] ?: return
            groupMemberDao.deleteByUser(chatId)
            val intent = createPendingIntentForGroupId(context, groupId)
            showNotification(sender, data, intent)
        } catch (e: Exception) {
            Logger.logDebug("com.evsaria.log", "" + e.message)
        }
    }

    /**
     * Has no try block, so a failing friend fetch propagates to tryGlobally, which logs it. It
     * overwrites "message" in the shared map, so a friend with first name Sam yields the
     * notification text "Sam is on Chatwave".
     */
    private suspend fun processNewEvsariaContact(
        data: MutableMap<String, String>,
        sender: String
    ) {
        Logger.logInfo(logTag, "processMessage: NEW_CHATWAVE_CONTACT: ")
        val chatId = data["chat_id"] ?: return
        val friend = messagingRepository.fetchFriend(chatId)
        val mSubject = String.format("%s is on Chatwave", friend.firstName)
        data["message"] = mSubject
        val intent = buildNotificationIntent(sender, data)
        showNotification(sender, data, intent)
    }

    /**
     * A fresh id per call means notifications never replace one another, and each one adds one to
     * the badge count. The text falls back to "Messaging" when "message" is absent, and so does
     * the subject when "subject" is absent; "large_icon" may be null.
     */
    private fun showNotification(sender: String, data: MutableMap<String, String>, intent: PendingIntent) {
        val id = NotificationUtil.createUniqueId()
        NotificationUtil.showNotification(id, data["message"] ?: "Messaging", if (data.containsKey("subject")) data["subject"] else "Messaging", data["large_icon"], intent)
        badgeStore.scheduleCountAdjust("Messaging", 1)
    }

    private fun createChatRoomPendingIntent(
        context: Context,
        room: QiscusChatRoom
    ): PendingIntent {
        // Adding GroupChatRoomActivity's parent stack before the room intent means Back from the
        // opened room goes through those parents instead of leaving the app.
        val stackBuilder =
            TaskStackBuilder.create(context)
        val intent = ChatRoomIntentHelper.createIntent(context, room)
        stackBuilder.addParentStack(GroupChatRoomActivity::class.java)
        stackBuilder.addNextIntent(intent)
        // The room id is the request code, so each room has its own PendingIntent slot. With
        // FLAG_UPDATE_CURRENT a newer intent for the same room refreshes that room's extras.
        return stackBuilder.getPendingIntent(
            room.id.toInt(),
            PendingIntent.FLAG_UPDATE_CURRENT
        )!!
    }

    /**
     * Resolves a numeric room id into a room through the repository, then shares the intent
     * building with the group-id path.
     */
    private suspend fun createPendingIntentForRoomId(
        context: Context,
        roomId: Long
    ): PendingIntent {
        val room = messagingRepository.fetchChatRoom(roomId)
        return createChatRoomPendingIntent(context, room)
    }

    /**
     * Callers wrap this in catch blocks for Exception, so an EvsariaException from the group
     * lookup only leads to a debug log.
     */
    @Throws(EvsariaException::class)
    private suspend fun createPendingIntentForGroupId(
        context: Context,
        groupId: String
    ): PendingIntent {
        val room = messagingRepository.fetchGroupChatRoom(groupId)
        return createChatRoomPendingIntent(context, room)
    }

    /**
     * Builds the generic content intent from the category "Messaging", the event name and the
     * whole data map; no room lookup is needed.
     */
    private fun buildNotificationIntent(
        sender: String,
        data: MutableMap<String, String>
    ): PendingIntent {
        return NotificationUtil.createContentIntent("Messaging", sender, data)
    }

    /**
     * Handles both new_admin and removed_admin the same way: it refreshes the group, then notifies
     * with an intent for the group's room. The fetched group is not kept.
     */
    private suspend fun processAdmin(data: MutableMap<String, String>, sender: String, context: Context) {
        Logger.logInfo(AppConfig.logPrefix() + "." + MessagingNotificationsHandler::class.java.name, "procesMessage: ADMIN: ")
        try {
            val groupId = data["group_id"] ?: return
            messagingRepository.fetchChatGroup(groupId)

            val intent = createPendingIntentForGroupId(context, groupId)
            showNotification(sender, data, intent)
        } catch (e: Exception) {
            Logger.logDebug("com.evsaria.log", e.message)
        }
    }

    /**
     * Not suspending, so the friend row deletion runs directly on the IO dispatcher thread that
     * tryGlobally chose.
     */
    private fun processFriendDeleted(data: MutableMap<String, String>, sender: String, context: Context) {
        Logger.logInfo(AppConfig.logPrefix() + "." + MessagingNotificationsHandler::class.java.name, "processMessage: FRIEND_DELETED: ")
        try {
            val chatId = data["chat_id"] ?: return
            friendDao.deleteByUser(chatId)
            val intent = buildNotificationIntent(sender, data)
            showNotification(sender, data, intent)
        } catch (e: Exception) {
            Logger.logDebug("com.evsaria.log", "" + e.message)
        }
    }

    /**
     * Needs no keys from the map; it refreshes pending friend requests and then notifies even if
     * the data is otherwise empty.
     */
    private suspend fun processFriendInvite(data: MutableMap<String, String>, sender: String, context: Context) {
        Logger.logInfo(AppConfig.logPrefix() + "." + MessagingNotificationsHandler::class.java.name, "processMessage: FRIEND_INVITE: ")
        try {
            messagingRepository.fetchFriendRequests()
            val intent = buildNotificationIntent(sender, data)
            showNotification(sender, data, intent)
        } catch (e: Exception) {
            Logger.logDebug("com.evsaria.log", "" + e.message)
        }
    }

    private suspend fun processFriendInviteUpdate(
        data: MutableMap<String, String>,
        sender: String,
        context: Context
    ) {
        Logger.logInfo(AppConfig.logPrefix() + "." + MessagingNotificationsHandler::class.java.name, "processMessage: FRIEND_INVITE_UPDATE: ")
        try {
            // toBoolean is true only for "true" in any case after trimming, so " TRUE " counts as
            // accepted while "yes" or "1" counts as declined and deletes the friend.
            if (!data.containsKey("accepted"))
                return
            val accepted = data["accepted"]?.trim()?.toBoolean() ?: return
            val chatId = data["chat_id"] ?: return
            // Declined removes the cached friend, while accepted fetches the friend, whose result
            // is not kept.
            if (!accepted)
                friendDao.deleteByUser(chatId)
            else {
                messagingRepository.fetchFriend(chatId)
            }
            val intent = buildNotificationIntent(sender, data)
            showNotification(sender, data, intent)
        } catch (e: Exception) {
            Logger.logDebug("com.evsaria.log", "" + e.message)
        }
    }

    /**
     * The group row is deleted by group_id, and the notification uses the generic intent, not a
     * room intent.
     */
    private fun processGroupDeleted(data: MutableMap<String, String>, sender: String, context: Context) {
        Logger.logInfo(AppConfig.logPrefix() + "." + MessagingNotificationsHandler::class.java.name, "processMessage: GROUP_DELETED: ")
        try {
            val groupId = data["group_id"] ?: return
            chatGroupDao.deleteByChatId(groupId)
            val intent = buildNotificationIntent(sender, data)
            showNotification(sender, data, intent)
        } catch (e: Exception) {
            Logger.logDebug("com.evsaria.log", "" + e.message)
        }
    }

    private suspend fun processGroupInvite(data: MutableMap<String, String>, sender: String, context: Context) {
        Logger.logInfo(AppConfig.logPrefix() + "." + MessagingNotificationsHandler::class.java.name, "processMessage:GROUP_INVITE: ")
        try {
            // room_id must parse as a Long; a value like "abc" returns without refreshing the
            // group or notifying.
            val roomId = data["room_id"]?.toLongOrNull() ?: return
            val groupId = data["group_id"] ?: return
            messagingRepository.fetchChatGroup(groupId)
            val intent = createPendingIntentForRoomId(context, roomId)
            showNotification(sender, data, intent)
        } catch (e: Exception) {
            Logger.logDebug("com.evsaria.log", "" + e.message)
        }
    }

    private suspend fun processGroupInviteUpdated(
        data: MutableMap<String, String>,
        sender: String,
        context: Context
    ) {
        Logger.logInfo(AppConfig.logPrefix() + "." + MessagingNotificationsHandler::class.java.name, "processMessage: GROUP_INVITE_UPDATED: ")
        try {
            val accepted = data["accepted"]?.trim()?.toBoolean() ?: return
            val groupId = data["group_id"] ?: return
            // Declined deletes the cached group and notifies with the generic intent, then returns
            // early. Accepted refreshes the group and opens its room.
            if (!accepted) {
                chatGroupDao.deleteByChatId(groupId)
                val contentIntent = buildNotificationIntent(sender, data)
                showNotification(sender, data, contentIntent)
                return
            }
            messagingRepository.fetchChatGroup(groupId)
            val intent = createPendingIntentForGroupId(context, groupId)
            showNotification(sender, data, intent)
        } catch (e: Exception) {
            Logger.logDebug("com.evsaria.log", "" + e.message)
        }
    }

    /**
     * Returns before any handler runs, because the work is launched asynchronously. A null sender
     * is not equal to "EvsariaAPI", so such pushes are still processed.
     */
    fun processMessage(context: Context, sender: String?, data: MutableMap<String, String>) {
        // Messages sent by the API itself are not handled here
        if (sender.equals("EvsariaAPI", ignoreCase = true))
            return
        val event = data["event"] ?: return

        Logger.logInfo(AppConfig.logPrefix() + "." + MessagingNotificationsHandler::class.java.name, "processMessage$event")

        // A new ClassLogger is made on each call only to carry the error logging in tryGlobally.
        ClassLogger(MessagingNotificationsHandler::class).tryGlobally {
            when(event) {
                "new_admin" -> processAdmin(data, "new_admin", context)
                "removed_admin" -> processAdmin(data, "removed_admin", context)
                "groupMemberDeleted" -> processGroupMemberRemoved(data, "groupMemberDeleted", context)
                "groupMemberLeftGroup" -> processGroupMemberRemoved(data, "groupMemberLeftGroup", context)
                "newEvsariaContact" -> processNewEvsariaContact(data, "newEvsariaContact")
                "groupInvite" -> processGroupInvite(data, "groupInvite", context)
                "groupInviteUpdated" -> processGroupInviteUpdated(data, "groupInviteUpdated", context)
                "groupDeleted" -> processGroupDeleted(data, "groupDeleted", context)
                "friendInvite" -> processFriendInvite(data, "friendInvite", context)
                "friendInviteUpdate" -> processFriendInviteUpdate(data, "friendInviteUpdate", context)
                "friendDelete" -> processFriendDeleted(data, "friendDelete", context)
            }
        }
    }

    companion object
}

// Runs the handling of a push in the background, beyond the caller; a failure is only logged
private fun ClassLogger.tryGlobally(block: suspend kotlinx.coroutines.CoroutineScope.() -> Unit) =
    kotlinx.coroutines.GlobalScope.launch(kotlinx.coroutines.Dispatchers.IO) {
        // Every Exception, cancellation included, is caught and logged under "tryGlobally". It is
        // not rethrown, so the returned Job completes normally.
        try {
            block()
        } catch (e: Exception) {
            logError("", e, "tryGlobally")
        }
    }
