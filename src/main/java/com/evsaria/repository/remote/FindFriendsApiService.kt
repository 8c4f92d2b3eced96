/*
 * Declares the follow, block and nearby-user endpoints as RxJava Single sources: nothing is sent
 * until a subscriber subscribes, and each subscription sends the request again. Every method wraps
 * its result in retrofit2.Response, so HTTP error statuses arrive as a value to check with
 * isSuccessful, and only transport failures reach onError. Follow paths are scoped by a Long
 * community id placed before the String user id.
 */
package com.evsaria.repository.remote

import response.PagedResult
import response.ItemResponse
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface FindFriendsApiService {

    @POST(value = "/v1/community/{userId}/blockUser")
    fun blockUser(@Path(value = "userId") userId: String): Single<Response<Any?>>

    @POST(value = "/v1/community/{communityId}/user/{userId}/follow")
    fun followUser(
        @Path(value = "communityId") communityId: Long,
        @Path(value = "userId") userId: String
    ): Single<Response<Any?>>

    /**
     * page and size are sent as query parameters, so page 0 and size 20 append ?page=0&size=20.
     * getFollowing pages the same way.
     */
    @GET("/v1/community/{communityId}/user/{userId}/followers")
    fun getFollowers(
        @Path(value = "communityId") communityId: Long,
        @Path(value = "userId") userId: String,
        @Query(value = "page") page: Int,
        @Query(value = "size") size: Int
    ): Single<Response<PagedResult<Any>>>

    @GET("/v1/community/{communityId}/user/{userId}/following")
    fun getFollowing(
        @Path(value = "communityId") communityId: Long,
        @Path(value = "userId") userId: String,
        @Query(value = "page") page: Int,
        @Query(value = "size") size: Int
    ): Single<Response<PagedResult<Any>>>

    /**
     * Longitude comes before latitude in both the signature and the path. Each Double is written
     * with toString, so 3.5 becomes the segment 3.5.
     */
    @GET(value = "/v1/user/{userId}/location/{lon}/{lat}/nearbyusers")
    fun getNearbyFriends(
        @Path(
            value = "userId"
        ) userId: String,
        @Path(value = "lon") lon: Double,
        @Path(value = "lat") lat: Double
    ): Single<Response<PagedResult<Any>>>

    @POST(value = "/v1/community/{userId}/unBlockUser")
    fun unblockUser(@Path(value = "userId") userId: String): Single<Response<Any?>>

    @POST(value = "/v1/community/{communityId}/user/{userId}/unfollow")
    fun unfollowUser(
        @Path(value = "communityId") communityId: Long,
        @Path(value = "userId") userId: String
    ): Single<Response<Any?>>

    @GET("/v1/community/{communityId}/user/{userId}/followInfo")
    fun userFollowInfo(
        @Path(value = "communityId") communityId: Long,
        @Path(value = "userId") userId: String
    ): Single<Response<ItemResponse<Any>>>
}
