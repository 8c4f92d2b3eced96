/*
 * Stores notifications in a local DAO and keeps a count row per request-type filter in a
 * CacheStore. fetchNotifications pulls pages from the API for the stored user id, checks each
 * item's id against the local table, and inserts only the ones not found. It then keeps following
 * the server's next index while that index is from 1 to 4. Count changes, resets and inserts run
 * as fire-and-forget Completables on the io scheduler, so callers return before the store changes.
 * Paged reads hand back paging DataSource factories straight from the DAO.
 */
package com.evsaria.repository.repo

import android.content.Context
import androidx.paging.DataSource
import com.evsaria.notifications.NotificationUtil
import com.evsaria.notifications.data.entity.Notification
import com.evsaria.repository.local.CacheStore
import com.evsaria.repository.local.NotificationDao
import com.evsaria.repository.remote.NotificationsApiService
import com.evsaria.util.Logger
import com.evsaria.util.SharedPref
import com.evsaria.notifications.data.entity.NotificationCount
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import app.notification.Notification2
import response.NotificationPage
import retrofit2.Response

/**
 * notificationCountDAO holds one NotificationCount row per request type, keyed by that type
 * string; context is used only to read the user id through SharedPref.
 */
class NotificationRepository(
    private val context: Context,
    private val notificationsApiService: NotificationsApiService,
    private val notificationDAO: NotificationDao,
    private val notificationCountDAO: CacheStore
) {

    /**
     * Adds difference to the filter's count on an io thread and clamps the result at zero; a null
     * filter is looked up as an empty key, and any error is dropped by the empty error callback.
     */
    fun scheduleCountAdjust(requestFilter:String?, difference:Int) {

        Completable.fromAction {
            // The lock on this repository keeps two overlapping calls of this method from reading
            // the same count before either writes it back.
            synchronized(this) {
                val notificationCount: NotificationCount? =
                    notificationCountDAO.getEntry(requestFilter ?: "")
                if (notificationCount != null) {
                    notificationCount.count += difference
                    // Clamp example: a count of 2 with difference -5 becomes -3 here and is stored
                    // as 0.
                    if (notificationCount.count < 1) {
                        notificationCount.count = 0
                    }
                    notificationCountDAO.updateEntry(notificationCount)
                }
                else
                {
                    // With no row for this filter, every count row is rebuilt at zero and the
                    // difference is then applied to this filter's row.
                    resetCounts()
                    val createdCount: NotificationCount? = notificationCountDAO.getEntry(requestFilter ?: "")
                    if (createdCount != null) {
                        // A new row takes only a positive difference (3 stays 3, -2 becomes 0); if
                        // the filter is not one of the types resetCounts creates, createdCount is
                        // null and nothing is written.
                        createdCount.count = if (difference > 0) difference else 0
                        notificationCountDAO.updateEntry(createdCount)
                    }
                }
            }
        }.subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe(
                {

                },
                {

                }
            )


    }

    /**
     * get paged notifications based on the request type
     */
    fun getNotificationsPaged(requestType: String): DataSource.Factory<Int, Notification> {
        return notificationDAO.getNotificationsByUser(requestType)
    }

    /**
    saves a new notification to the local db
     */
    fun saveNotification(data:Map<String, String>) {

        // The map is expected in the key shape toNotificationMap produces when this is called from
        // fetchNotifications.
        val notification: Notification = Notification.fromMap(data)

        // The try covers only building and subscribing; a failing insert runs later on the io
        // thread and reaches the empty error callback, not this catch.
        try {
            Completable.fromAction { notificationDAO.insertNotification(notification) }
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(
                    {

                    },
                    {

                    }
                )
        }
        catch (exception:Exception)
        {
            Logger.logError("com.evsaria.log", "error inserting notification into db " + exception.localizedMessage, exception)
        }

    }


    /**
     * Zeros the stored count for each listed filter on an io thread, skipping filters that have no
     * row; an empty array first rebuilds all rows at zero, then the loop runs zero times.
     */
    fun resetCountsFor(notificationRequestTypeFilters: Array<String>?) {
        Completable.fromAction {
            // resetCounts does not return here, so execution falls through. With a null array the
            // `!!` below throws, and that error ends in the empty error handler.
            if (notificationRequestTypeFilters == null || notificationRequestTypeFilters.size < 1) {
                resetCounts()
            }


            // Every filter in the array is zeroed.
            for (requestTypeFilter in notificationRequestTypeFilters!!) {
                val notificationCount: NotificationCount? = notificationCountDAO.getEntry(requestTypeFilter)
                if (notificationCount != null) {
                    notificationCount.count = 0
                    notificationCountDAO.updateEntry(notificationCount)
                }
            }

        }.subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe(
                {

                },
                {

                }
            )
    }

    /**
     * fetch notifications from remote server
     */
    fun fetchNotifications(pageIndex: Int) {

        val req = requestNotifications(pageIndex)
            .subscribeOn(Schedulers.io())

        req.subscribe(
            { notificationsResponse ->

                if (notificationsResponse != null) {
                    if (notificationsResponse.body() != null) {
                        // Each item gets its own asynchronous existence check, so inserts finish
                        // independently and in no fixed order relative to each other or to the
                        // next page request.
                        for (notification in notificationsResponse.body()!!.notifications) {
                            Logger.logVerbose("com.evsaria.log", notification.toString())

                            //check to see if the db already has the notification
                            getIdByNotificationId(notification.notificationId)
                                .subscribeOn(Schedulers.io())
                                .subscribe { rowId ->
                                    if (rowId <= 0) {
                                        // getIdByNotificationId yields 0 for a notification not in
                                        // the table, so only unseen ids are saved.
                                        saveNotification(toNotificationMap(notification))
                                    }
                                }
                        }

                        //The next page index for next page of notifications;
                        if (notificationsResponse.body()!!.nextIndex > 0 && notificationsResponse.body()!!.nextIndex < 5) {
                            // Pages are followed recursively only for next indexes 1 to 4: a next
                            // index of 3 fetches page 3, while 0 or 5 ends the chain.
                            fetchNotifications(notificationsResponse.body()!!.nextIndex)
                        }
                    }
                }
            },
            { throwable ->  Logger.logError("com.evsaria.log", throwable.message, throwable)
            }
        )
    }

    /**
     * Looks up the local row lazily when subscribed and emits its id, or 0 when no row matches; a
     * null id is looked up as an empty string.
     */
    fun getIdByNotificationId(notificationId:String?):Maybe<Int>
    {
        return Maybe.fromCallable {
            val notification: Notification? =
                notificationDAO.getNotification(notificationId ?: "")
            if (notification != null) notification.id else 0
        }
    }

    /**
     * Converts a remote item to the string map saveNotification takes, with every null field
     * replaced by an empty string.
     */
    fun toNotificationMap(notification:Notification2):Map<String, String>
    {
        val item = HashMap<String, String>()
        item["event_parameters"] = notification.eventParameters ?: ""
        item["notification_id"] = notification.notificationId ?: ""
        item["request_type"] = notification.requestType ?: ""
        item["subject"] = notification.subject ?: ""
        item["message"] = notification.message ?: ""
        item["event"] = notification.event ?: ""
        item["created_at"] = notification.createdAt ?: ""

        return item
    }

    /**
     * get all notifications
     */
    fun getAllNotifications(): DataSource.Factory<Int, Notification> {
        return notificationDAO.getAllNotifications()
    }


    /**
     * Builds the request for one page of the current user's notifications, using the user id read
     * from SharedPref at call time.
     */
    fun requestNotifications(index:Int):Single<Response<NotificationPage<Notification2>>>
    {
        return notificationsApiService.getNotifications(SharedPref.getUserId(context), index)
                .subscribeOn(Schedulers.io())

    }


    /**
     * Runs on the caller's thread, so it is only called from inside the io Completables; it wipes
     * every count row before recreating them.
     */
    private fun resetCounts() {

        notificationCountDAO.clearAll()



        //This will ensure that a notification count row is inserted into the database for all request types.

        var i = 0
        while (true) {

            val notificationCount = NotificationCount()
            notificationCount.requestType = NotificationUtil.getTypeForIndex(i)
            notificationCount.count= 0

            notificationCountDAO.putEntry(notificationCount)
            // Trace: rows are put for i = 0, 1, 2, 3, 4, and after i = 4 the test 5 > 4 ends the
            // loop, giving five rows at zero.
            if (i + 1 > 4) {
                break
            }
            i++
        }

    }
}
