package com.evsaria.wallet

import android.content.Context
import com.evsaria.notifications.NotificationUtil
import com.evsaria.repository.repo.NotificationRepository
import com.evsaria.repository.repo.WalletRepository

/**
 * Handles wallet push messages (request_type "Wallet"): each message is stored in the inbox and,
 * when it carries a message text, shown as a notification that opens the home screen's
 * notifications tab.
 */
class WalletNotificationHandler(
    private val notificationRepository: NotificationRepository,
    private val walletRepository: WalletRepository
) {

    fun onMessageReceived(context: Context, from: String?, data: Map<String, String?>) {
        val values = data.filterValues { it != null }.mapValues { it.value!! }
        notificationRepository.saveNotification(values)

        val message = data["message"]
        if (message.isNullOrEmpty()) return

        val intent = NotificationUtil.createContentIntent(REQUEST_TYPE, data["event"], data)
        NotificationUtil.showNotification(
            NotificationUtil.createUniqueId(), message, data["subject"], data["large_icon"], intent
        )
        notificationRepository.scheduleCountAdjust(REQUEST_TYPE, 1)
    }

    companion object {
        private const val REQUEST_TYPE = "Wallet"
    }
}
