/*
 * Fetches one page of push notifications per call as an RxJava Single. index fills the last path
 * segment, so userId "u1" with index 3 requests /v1/push/u1/notifications/3.
 */
package com.evsaria.repository.remote

import app.notification.Notification2
import response.NotificationPage
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

interface NotificationsApiService {

    @GET(value = "/v1/push/{userId}/notifications/{index}")
    fun getNotifications(
        @Path(
            value = "userId"
        ) userId: String,
        @Path(
            value = "index"
        ) index: Int
    ): Single<Response<NotificationPage<Notification2>>>
}
