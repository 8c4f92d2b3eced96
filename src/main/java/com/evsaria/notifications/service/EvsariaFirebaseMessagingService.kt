/*
 * Receives Firebase push messages and new registration tokens for the app. onMessageReceived drops
 * messages that Qiscus recognises as its own, then sends messages with a data payload to
 * handleDataMessage and notification-only messages to handleNotificationMessage. handleDataMessage
 * fills in missing display fields and routes by the request_type value to the community,
 * messaging, program or wallet handlers, or to a default notification; all of these are
 * Koin-injected except CommunityNotifHandler. onNewToken reports the token to the backend on a
 * background coroutine and registers it with Qiscus.
 */
package com.evsaria.notifications.service

import android.content.Context
import app.auth.PushFirebaseIdRequest
import app.notify2.ProgramNotificationsHandler
import com.evsaria.community.notification.CommunityNotifHandler
import com.evsaria.core.util.ClassLogger
import com.evsaria.core.util.DebugLog
import com.evsaria.messaging.util.MessagingNotificationsHandler
import com.evsaria.notifications.NotificationUtil
import com.evsaria.repository.repo.AuthRepository
import com.evsaria.repository.repo.NotificationRepository
import com.evsaria.util.kotlinutils.DeviceUtil
import com.evsaria.wallet.WalletNotificationHandler
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.qiscus.sdk.chat.core.QiscusCore
import com.qiscus.sdk.chat.core.util.QiscusMessaging
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.koin.core.KoinComponent
import org.koin.core.inject

class EvsariaFirebaseMessagingService : FirebaseMessagingService(), KoinComponent {

    companion object {
        private const val TAG = "FirebaseMsgService"
        private const val REQTYPE_MASTERY = "Mastery"
        private const val REQTYPE_PROGRAM = "Program"
        private const val REQTYPE_WALLET = "Wallet"
        private const val REQTYPE_COMMUNITY = "Community"
        private const val REQTYPE_SHOP = "Marketplace"
        private const val REQTYPE_MESSAGING = "Messaging"
        private const val REQTYPE_PROFILE = "UserProfile"
        /**
         * Key whose value selects the handler branch; the EVENT key is only logged.
         */
        private const val REQTYPE = "request_type"
        private const val EVENT = "event"
    }

    /**
     * Each dependency is resolved lazily through Koin on first access, not when the service is
     * created.
     */
    private val context by inject<Context>()
    private val communityRepository by inject<NotificationRepository>()
    private val masteryHandler by inject<ProgramNotificationsHandler>()
    private val messagingHandler by inject<MessagingNotificationsHandler>()
    private val walletHandler by inject<WalletNotificationHandler>()
    private val authRepository by inject<AuthRepository>()
    private val deviceUtil by inject<DeviceUtil>()

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        //if it's a qiscus notification, abort this process.
        if (QiscusMessaging.isNotificationIsFromQiscus(remoteMessage))
            return

        // Check if message contains a data payload.
        val data = remoteMessage.data

        // A data payload takes precedence, so a message carrying both data and a notification goes
        // only through handleDataMessage; a message with neither is ignored.
        if (data.isNotEmpty()) {
            DebugLog.debug(TAG, "Message data payload: " + remoteMessage.data)
            handleDataMessage(this, remoteMessage)
        } else if (remoteMessage.notification != null) {
            DebugLog.debug(TAG, "Message Notification Body: " + remoteMessage.notification!!.body)
            handleNotificationMessage(remoteMessage)
        }
    }

    // Fills in subject, message and large icon from the notification part, then dispatches by request type.
    private fun handleDataMessage(context: Context, remoteMessage: RemoteMessage) {
        val from = remoteMessage.from
        val data: MutableMap<String, String?> = remoteMessage.data

        // containsKey is checked rather than the value, so a key sent with an empty or null value
        // is kept as sent and not replaced from the notification part.
        if (!data.containsKey("subject"))
            data["subject"] = remoteMessage.notification?.title
        if (!data.containsKey("message"))
            data["message"] = remoteMessage.notification?.body
        // Filled from the notification image only when the data payload carries no "large_icon" value.
        if (!data.containsKey("large_icon"))
            data["large_icon"] = remoteMessage.notification?.imageUrl?.toString()

        // After the three puts above the map always holds at least three keys, so isNotEmpty is
        // always true here and only the request_type check decides the branch.
        if (data.isNotEmpty() && data.containsKey(REQTYPE)) {
            DebugLog.info(TAG, "Data Message From: " + from)
            DebugLog.info(TAG, "Data Message Received: " + data[REQTYPE] + " :: " + data[EVENT])

            // A request_type matching none of these branches does nothing and logs nothing.
            when (data[REQTYPE]) {
                REQTYPE_COMMUNITY -> {
                    // toMutableMap hands the handler a separate map, so its changes do not reach
                    // data.
                    CommunityNotifHandler.getOrCreate(communityRepository).handleMessage(context, from, data.toMutableMap() as MutableMap<String, String>)
                }
                REQTYPE_MESSAGING -> {
                    // The sender must be non-null here; a null from throws a NullPointerException.
                    messagingHandler.processMessage(context, from!!, data.toMutableMap() as MutableMap<String, String>)
                }
                REQTYPE_MASTERY, REQTYPE_PROGRAM -> {
                    // Unlike the community and messaging branches, this passes data itself rather
                    // than a copy.
                    masteryHandler.processNotification(context, from, data as Map<String, String>)
                }
                REQTYPE_WALLET -> {
                    walletHandler.onMessageReceived(context, from, data)
                }
                REQTYPE_PROFILE -> {
                    // Profile and Marketplace pushes share the default display built from the
                    // subject, message and large_icon keys.
                    showDefaultNotification(data)
                }
                REQTYPE_SHOP -> {
                    showDefaultNotification(data)
                }
            }
        } else {
            DebugLog.error(TAG, "Unrecognised push message from")
        }
    }

    /**
     * Shows a notification only when message is present and non-empty; subject and large icon may
     * be null. For example, {request_type: "Marketplace", message: ""} shows nothing.
     */
    private fun showDefaultNotification(data: Map<String, String?>) {
        DebugLog.debug("com.sampleapp.log", "EvsariaFirebaseMessagingService defaultNotification")
        val notifID = NotificationUtil.createUniqueId()
        val message = data["message"]
        val subject = data["subject"]
        val largeIcon = data["large_icon"]

        if (message != null && message.isNotEmpty()) {
            DebugLog.debug("com.sampleapp.log", "defaultNotification message " + message)
            NotificationUtil.showNotification(notifID, message, subject, largeIcon, null)
        }
    }

    /**
     * Reads the notification part only, because this path is reached only when the data payload is
     * empty.
     */
    private fun handleNotificationMessage(remoteMessage: RemoteMessage) {
        val notifID = NotificationUtil.createUniqueId()
        val message = remoteMessage.notification?.body
        val subject = remoteMessage.notification?.title
        val largeIcon = remoteMessage.notification?.imageUrl?.toString()

        if (message != null && message.isNotEmpty()) {
            DebugLog.debug("com.sampleapp.log", "notification message " + message)
            NotificationUtil.showNotification(notifID, message, subject, largeIcon, null)
        }
    }

    override fun onNewToken(token: String) {
        // Send token to server
        sendPushToken(token)
        // Registration with Qiscus happens straight away, without waiting for the backend upload,
        // which runs asynchronously.
        QiscusCore.registerDeviceToken(token)

    }

    private fun sendPushToken(token: String) {
        val logger = ClassLogger(EvsariaFirebaseMessagingService::class)
        // The upload runs in GlobalScope on the IO dispatcher, so it is not tied to the service's
        // lifetime; any exception is caught and logged, and there is no retry.
        GlobalScope.launch(Dispatchers.IO) {
            try {
                // Pairs the device id with the new token.
                val devInfo = PushFirebaseIdRequest(deviceUtil.deviceId, token)
                authRepository.pushFirebaseId(devInfo)
            } catch (e: Exception) {
                logger.logError("", e, "sendPushToken")
            }

        }
    }
}
