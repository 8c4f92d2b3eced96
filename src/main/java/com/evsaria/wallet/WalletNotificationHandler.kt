package com.evsaria.wallet

import android.app.PendingIntent
import android.content.Context
import androidx.core.app.TaskStackBuilder
import com.evsaria.notifications.NotificationUtil
import com.evsaria.repository.repo.NotificationRepository
import com.evsaria.repository.repo.WalletRepository
import com.evsaria.subscription.activity.SubscriptionActivity
import com.evsaria.util.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Handles wallet pushes (a top-up credited, gidis received, a subscription paid): the push is
 * stored with the user's notifications, the stored balance is refreshed from the server, and a
 * notification that opens the wallet is shown.
 */
class WalletNotificationHandler(
    private val notificationRepository: NotificationRepository,
    private val walletRepository: WalletRepository
) {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    fun onMessageReceived(context: Context, from: String?, data: Map<String, String?>) {
        Logger.logVerbose("com.evsaria.log", "wallet notification from $from")
        val values = data.filterValues { it != null }.mapValues { it.value!! }
        try {
            notificationRepository.saveNotification(values)
        } catch (e: Exception) {
            Logger.logError("com.evsaria.log", e.message, e)
        }

        // The balance shown next is the server's, not the one cached before the push.
        scope.launch {
            try {
                walletRepository.getWalletBalance()
            } catch (e: Exception) {
                Logger.logError("com.evsaria.log", e.message, e)
            }
        }

        val message = values["message"]
        if (!message.isNullOrEmpty()) {
            NotificationUtil.showNotification(
                NotificationUtil.createUniqueId(),
                message,
                values["subject"],
                values["large_icon"],
                walletIntent(context)
            )
        }
    }

    private fun walletIntent(context: Context): PendingIntent? =
        TaskStackBuilder.create(context)
            .addNextIntentWithParentStack(SubscriptionActivity.createIntent(context))
            .getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT)
}
