/*
 * Matches the phone's address-book contacts against the messaging service and shows sync progress
 * as an ongoing notification. doWork posts a 0% notification, then syncContacts clears the friend
 * table, reads the device contacts, sends their numbers in batches of ten and passes each
 * non-empty reply to saveMatchedFriends. Batches run in groups of up to eight concurrent requests.
 * Each finished batch raises a shared counter under a lock and refreshes the notification. On
 * success the notification is cancelled and the sync time is stored; on any exception the synced
 * flag is cleared and the work fails.
 */
package com.evsaria.messaging.worker

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.evsaria.R
import com.evsaria.core.util.ClassLogger
import com.evsaria.messaging.dto.Friend
import com.evsaria.repository.local.FriendDAO
import com.evsaria.repository.repo.MessagingRepository
import com.evsaria.util.SharedPref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext
import app.group.model.ContactDTO
import org.koin.core.KoinComponent
import org.koin.core.inject
import phonebook.Contact
import phonebook.ContactsSource
import kotlin.math.roundToInt

/**
 * A Worker implementation for sync'ing contacts.
 */
class SyncContactsWorker(private val context: Context, params: WorkerParameters) : CoroutineWorker(context, params),
    KoinComponent {

    private val title = context.getString(R.string.notification_sync_contacts_title)
    private val contentText = context.getString(R.string.notification_sync_contacts_message)
    private val prefs: SharedPref by inject()
    private val friendDao: FriendDAO by inject()
    private val contactsSource: ContactsSource by inject()
    private val logger = ClassLogger(SyncContactsWorker::class)

    /**
     * Shows a notification for this sync contacts worker
     */
    private fun makeStatusNotification(progress: Int) {

        // Make a notification channel
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            // The channel is built on every progress update, so the channel id here must stay
            // equal to the one passed to the builder below.
            val channelId = SYNC_CONTACTS_CHANNEL_ID
            // Add the channel
            val channel = NotificationChannel(
                channelId,
                "Sync Contacts Notifications", NotificationManager.IMPORTANCE_DEFAULT
            )

            channel.description = "Shows notifications whenever sync contacts work starts"

            // Register the channel with the system
            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager
            notificationManager?.createNotificationChannel(channel)
        }

        // The notification id 99 must match cancelNotification, or the ongoing progress
        // notification would be left showing after a successful sync.
        val builder = NotificationCompat.Builder(context, SYNC_CONTACTS_CHANNEL_ID)
            .setSmallIcon(R.drawable.evsaria_icon_transparent)
            .setContentTitle(title)
            .setContentText("$progress%")
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .setProgress(100, progress, false)
            .setOngoing(true)
            .setOnlyAlertOnce(true)
            .setVibrate(LongArray(0))

        // Show the notification
        NotificationManagerCompat.from(context).notify(99, builder.build())
    }

    private fun saveMatchedFriends(contacts: List<Contact>, contactDtos: List<ContactDTO>) {

        val friends = arrayListOf<Friend>()

        contacts.forEach { contact ->
            val key = contactDtos.firstOrNull { it.phoneNumber?.replace("+", "") == contact.phoneNumber?.replace("+", "") }

            key?.let {
                // Without a contact name the reply's number is split instead; "Ana Maria Lopez"
                // gives first name "Ana" and last name "Maria", and any further words are dropped.
                val parts = (contact.name ?: it.phoneNumber ?: "").split(" ")
                val firstName = parts.getOrNull(0).orEmpty().trim()
                val lastName = parts.getOrNull(1).orEmpty().trim()
                val friend = Friend(
                    chatId = key.chatId,
                    firstName = firstName,
                    lastName = lastName,
                    friendStatus = Friend.STATUS_CONTACT_EVSARIA_USER,
                    pictureUrl = key.pictureUrl
                )
                friends.add(friend)
            }
        }

        // Only friends matched in this request are passed on. Contacts whose number has no match
        // are left out, and a person already stored (a friend, a request) keeps their status.
        friendDao.removeBlocked(friends.filter { friendDao.getFriend(it.chatId) == null })
    }

    /**
     * Save synced contacts to the database
     */
    private suspend fun syncContacts() {
        val method = "syncContacts"

        // Delete all contacts
        friendDao.deleteAll()

        val contacts = contactsSource.query().contacts

        logger.logVerbose("contacts $contacts", method)

        // Contacts without a number are skipped, and the stored numbers carry no "+".
        val contactPhones = arrayListOf<String>()
        contacts.forEach {
            val phone = it.phoneNumber?.replace("+", "")
            phone?.let { contactPhones.add(it) }
        }

        // Numbers are sent ten per request, and those requests are grouped eight at a time. For 85
        // numbers that gives 9 requests, the last with 5 numbers, in 2 groups of 8 and 1.
        val chunkedNumberList = contactPhones.chunked(10)

        val chunkList = chunkedNumberList.chunked(8)

        var counter = 0.0f

        chunkList
            .forEach { outerChunk ->
                withContext(coroutineContext) {
                    // withContext returns only after every async in the group finishes, so a
                    // group's requests run side by side but the next group waits for them all.
                    outerChunk
                        .map { innerChunk ->
                            async {
                                val contactsData = MessagingRepository.syncContacts(innerChunk)

                                logger.logVerbose(
                                    "synced data: $contactsData",
                                    method
                                )

                                if (contactsData.isNotEmpty()) saveMatchedFriends(contacts, contactsData)

                                // Several requests can finish at once, so the lock keeps the
                                // counter and the percentage in step. In the 85-number case, the
                                // third finished request gives 3 * 100 / 9 = 33.3, shown as 33%.
                                synchronized(this@SyncContactsWorker) {
                                    counter += 1

                                    val percent = ((counter * 100) / chunkedNumberList.size)
                                    makeStatusNotification(percent.roundToInt())
                                }
                            }
                        }
                        .awaitAll()
                }
            }
    }

    private fun cancelNotification() {
        NotificationManagerCompat.from(context).cancel(99)
    }

    /**
     * Everything runs on the IO dispatcher because the contact query, the DAO calls and the
     * network requests are made directly from this code.
     */
    override suspend fun doWork(): Result {
        val method = "doWork"

        return withContext(Dispatchers.IO) {
            try {
                makeStatusNotification(0)
                syncContacts()
                cancelNotification()
                prefs.setLastSyncContactTime(System.currentTimeMillis())
                Result.success()
            } catch (e: Exception) {
                logger.logError(
                    "Error syncing contacts",
                    e,
                    method
                )
                // A failed run marks contacts as not synced and leaves the last sync time
                // unchanged.
                prefs.hasSyncedContact = false
                Result.failure()
            }
        }
    }

    companion object {
        private const val SYNC_CONTACTS_CHANNEL_ID = "evsaria_channel_6"
    }
}
