/*
 * Posts the app's notifications and maps notification request types to icons, home tabs and launch
 * intents. A caller builds a PendingIntent with createContentIntent and passes it to
 * showNotification, along with an id such as one from createUniqueId. That PendingIntent opens
 * HomeActivity on the tab chosen by getTabForType. With an image URL, showNotification has Glide
 * load a bitmap and posts a picture notification, or a text one if the load fails. Without an
 * image URL, it posts a grouped text notification and updates an inbox summary whose unread
 * counter and style live in this object and keep growing for as long as the object exists. Both
 * builders read the vibrate and ringtone preferences again on every call.
 */
package com.evsaria.notifications

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.preference.PreferenceManager
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.app.TaskStackBuilder
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.evsaria.R
import com.evsaria.core.util.extensions.getColorCompat
import com.evsaria.home.activity.HomeActivity
import com.evsaria.util.Logger
import org.koin.core.KoinComponent
import org.koin.core.inject
import java.util.Locale

object NotificationUtil: KoinComponent {
    // Looked up at each use: this object outlives the Koin of one application (tests make it again)
    private val context: Context get() = getKoin().get()

    /**
     * Counts text notifications posted through showNotification; it is only incremented, never
     * reset here, and is raised before it is formatted, so the first text notification makes it 1.
     */
    private var unreadCount = 0
    /**
     * One InboxStyle is reused by every summary, so each text notification appends a line to it
     * and its lines keep accumulating rather than being rebuilt.
     */
    private val inboxStyle = NotificationCompat.InboxStyle()

    /**
     * Shows the whole message through BigTextStyle and joins the shared group key, so these
     * notifications collect under the summary that showNotification posts with the same key.
     */
    private fun buildTextNotification(message: String, title: String?, intent: PendingIntent?): Notification {
        // Reads the vibrate preference, defaulting to true; it only decides whether DEFAULT_VIBRATE
        // is added.
        val vibrateEnabled = PreferenceManager.getDefaultSharedPreferences(context).getBoolean(
            context.getString(R.string.pref_key_vibrate), true)

        // A missing ringtone preference stays null, and then setSound is simply not called.
        val ringtoneURI = PreferenceManager.getDefaultSharedPreferences(context).getString(
            context.getString(R.string.pref_key_ringtone), null)

        val builder = NotificationCompat.Builder(context, "evsaria_channel_5").apply {
            setSmallIcon(R.drawable.evsaria_icon_transparent)

            // A null title falls back to the app name, which also covers notifications sent
            // without one.
            val notificationTitle = title ?: context.getString(R.string.app_name)
            setContentTitle(notificationTitle)
            setContentText(message)
            setColor(context.let { ContextCompat.getColor(it, R.color.new_primary_color) })
            setStyle(NotificationCompat.BigTextStyle().bigText(message))
            setPriority(NotificationCompat.PRIORITY_DEFAULT)
            setGroup("com.evsaria.default_group")
            setWhen(System.currentTimeMillis())
            setAutoCancel(true)
            intent?.let {
                setContentIntent(it)
            }

            ringtoneURI?.let {
                setSound(Uri.parse(it))
            }
            if (vibrateEnabled){
                // setDefaults replaces the default flags with vibrate alone, so sound comes only
                // from the explicit ringtone above.
                setDefaults(NotificationCompat.DEFAULT_VIBRATE)
            }
        }

        return builder.build()
    }

    private fun buildPictureNotification(message: String, title: String?, bitmap: Bitmap?, intent: PendingIntent?): Notification {
        val vibrateEnabled = PreferenceManager.getDefaultSharedPreferences(context).getBoolean(
            context.getString(R.string.pref_key_vibrate), true)

        val ringtoneURI = PreferenceManager.getDefaultSharedPreferences(context).getString(
            context.getString(R.string.pref_key_ringtone), null)

        val builder = NotificationCompat.Builder(context, "evsaria_channel_5").apply {
            setSmallIcon(R.drawable.evsaria_icon_transparent)

            val notificationTitle = title ?: context.getString(R.string.app_name)
            setContentTitle(notificationTitle)
            setContentText(message)
            setColor(context.let { ContextCompat.getColor(it, R.color.new_primary_color) })
            // bigLargeIcon(null) keeps a large icon from showing in the expanded picture view; the
            // bitmap may be null if a caller passes none.
            setStyle(NotificationCompat.BigPictureStyle().bigPicture(bitmap).bigLargeIcon(null))
            setPriority(NotificationCompat.PRIORITY_DEFAULT)
            setWhen(System.currentTimeMillis())
            setAutoCancel(true)
            intent?.let {
                setContentIntent(it)
            }

            ringtoneURI?.let {
                setSound(Uri.parse(it))
            }
            if (vibrateEnabled){
                setDefaults(NotificationCompat.DEFAULT_VIBRATE)
            }
        }

        return builder.build()
    }

    /**
     * Resolves the drawable from type, then subtype: ("Mastery", "RewardEarned") gives ic_gg_new,
     * ("Program", null) falls to the trophy, and a null or unknown type gives the active
     * notifications icon.
     */
    fun getNotificationIcon(type: String?, subType: String? = null): Int {
        return when(type) {
            "Program",
            "Mastery" -> {
                when(subType) {
                    "SubscriptionExpired",
                    "SubscriptionReminder",
                    "RewardEarned" -> {
                        R.drawable.ic_gg_new
                    }

                    else -> R.drawable.ic_tournament_trophy
                }
            }
            "Wallet" -> R.drawable.ic_gg
            else -> R.drawable.ic_bottom_nav_notifications_active
        }
    }

    /** The small icon of a notification of this request type. */
    fun getSmallIcon(type: String?): Int = getNotificationIcon(type)

    /**
     * Same two-level lookup as getNotificationIcon with its own table: ("Program", "BattleInvite")
     * gives ic_battle, and "Messaging" and "Friends" share one icon.
     */
    fun getSectionIcon(type: String?, subType: String? = null): Int {
        return when(type) {
            "Program",
            "Mastery" -> {
                when(subType) {
                    "BattleInvite",
                    "BattleInviteAccepted",
                    "BattleInviteDeclined" -> {
                        R.drawable.ic_battle
                    }

                    else -> R.drawable.ic_bottom_nav_programs_active
                }

            }
            "UserProfile" -> R.drawable.ic_profile_green_16dp
            "Wallet" -> R.drawable.ic_notification_gidi
            "Messaging" -> R.drawable.ic_menu_messages_active
            "Friends" -> R.drawable.ic_menu_messages_active
            "Community" -> R.drawable.ic_bottom_nav_community_active
            else -> R.drawable.ic_bottom_nav_notifications_active
        }
    }

    /**
     * Indexes 0 to 3 name a type; any other index, negative ones included, yields "UserProfile".
     */
    fun getTypeForIndex(index: Int): String =
        when(index) {
            0 -> "Program"
            1 -> "Community"
            2 -> "Messaging"
            3 -> "Wallet"
            else -> "UserProfile"
        }

    /**
     * A null data map becomes empty, so it still gets a request code and an extra. The map is
     * copied into a HashMap so it can travel as a Serializable extra.
     */
    fun createContentIntent(type: String?, eventType: String?, data: Map<String, String?>?): PendingIntent {
        val dataMap = data ?: mutableMapOf()

        val stackBuilder = TaskStackBuilder.create(context)

        if (type!=null) {
            val intent = Intent(context, HomeActivity::class.java).apply {
                putExtra("tabToLaunch", getTabForType(type))
                putExtra("notification_event_type", eventType)
                putExtra("data", HashMap(dataMap))
            }

            // The parent stack of HomeActivity is added before the intent, so Back from the opened
            // screen follows its declared parents instead of leaving the app.
            stackBuilder.addParentStack(HomeActivity::class.java)
            stackBuilder.addNextIntent(intent)
        } else {
            // Without a type, only the tab is passed, and no event type or data extras are set.
            val intent = Intent(context, HomeActivity::class.java).apply {
                putExtra("tabToLaunch", "notifications")
            }

            stackBuilder.addParentStack(HomeActivity::class.java)
            stackBuilder.addNextIntent(intent)
        }

        // The request code is derived from the type, event type and data, so notifications with
        // different content keep their own PendingIntent and open with their own data.
        val requestCode = listOf(type, eventType, dataMap).hashCode()
        // FLAG_UPDATE_CURRENT lets a later call with the same request code replace the extras of
        // the existing PendingIntent.
        return stackBuilder.getPendingIntent(requestCode, PendingIntent.FLAG_UPDATE_CURRENT)!!
    }

    // Derives a notification id from the last nine digits of the current time
    fun createUniqueId(): Int {
        // Keeps the last nine digits of the millisecond clock, which always fit in an Int because
        // 999,999,999 is below Int.MAX_VALUE. For example, a tail of "045678901" loses its leading
        // zero and becomes 45678901. Values repeat every 10^9 milliseconds, and any exception logs
        // and yields 1.
        return try {
            val now = System.currentTimeMillis().toString()
            var id = now.substring(now.length - 9)
            if (id.startsWith("0")) {
                id = id.substring(1)
            }

            id.toInt()
        } catch (e: Exception) {
            Logger.instance.logError("com.evsaria.log", e.message, e)
            return 1
        }
    }

    /**
     * "Mastery" and "Program" both open "programs"; "Wallet", "UserProfile" and unknown types open
     * "notifications".
     */
    fun getTabForType(requestType: String): String =
        when(requestType) {
            "Mastery",
            "Program" -> "programs"
            "Messaging" -> "messaging"
            "Community" -> "community"
            else -> "notifications"
        }

    fun showNotification(id: Int, message: String, title: String?, imageUrl: String?, intent: PendingIntent?) {
        // Null and empty URLs both take the text path below.
        if (!imageUrl.isNullOrEmpty()) {
            var bitmap: Bitmap? = null

            // Glide loads asynchronously, so this method returns before the picture or fallback
            // notification is posted.
            Glide.with(context).
                asBitmap().
                load(imageUrl).
                into(object : CustomTarget<Bitmap>() {
                    override fun onLoadCleared(placeholder: Drawable?) {}

                    // If the load fails the message is posted as a text notification instead.
                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        val notification = buildTextNotification(message, title, intent)
                        NotificationManagerCompat.from(context).notify(id, notification)
                    }

                    // Picture notifications are posted once Glide delivers the bitmap. They carry
                    // no group and do not touch the unread count or the summary.
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        bitmap = resource

                        val notification = buildPictureNotification(message, title, bitmap, intent)

                        val notificationManager = NotificationManagerCompat.from(context)
                        notificationManager.notify(id, notification)
                    }
                })
        } else {
            val notification = buildTextNotification(message, title, intent)

            val notificationManager = NotificationManagerCompat.from(context)
            notificationManager.notify(id, notification)

            // The summary text is set only on the first text notification; later calls leave it as
            // it is.
            if (unreadCount < 1) {
                inboxStyle.setSummaryText(context.getString(R.string.app_name))
            }

            inboxStyle.setBigContentTitle(title)
            // Each call appends the new running count, so after three text notifications the inbox
            // holds "1 new notifications", "2 new notifications" and "3 new notifications".
            inboxStyle.addLine(String.format(Locale.getDefault(), "%d new notifications", ++unreadCount))

            // A summary is posted only from the second text notification on. Its content intent is
            // the latest caller's intent, which may be null.
            if (unreadCount > 1) {
                val summaryNotification = NotificationCompat.Builder(context, "evsaria_channel_5").apply {
                    setContentIntent(intent)
                    setContentTitle(context.getString(R.string.app_name))
                    setColor(context.getColorCompat(R.color.new_primary_color))
                    setContentText(String.format(Locale.getDefault(), "%d new notifications", unreadCount))
                    setSmallIcon(R.drawable.evsaria_icon_transparent)
                    setStyle(inboxStyle)
                    setGroup("com.evsaria.default_group")
                    setGroupSummary(true)
                    setAutoCancel(true)
                }.build()

                // The summary always uses id 0, so each new summary replaces the previous one.
                notificationManager.notify(0, summaryNotification)
            }
        }
    }
}
