/*
 * Declares the chat API for friends, friend invites, chat groups, group membership, admin roles
 * and contact sync. Many routes are declared twice with the same HTTP method and path. One form is
 * a suspend call that returns ApiResponse or Unit and throws HttpException on error statuses. The
 * other, named with Old or a different verb, returns an RxJava Single of retrofit2.Response that
 * the caller checks with isSuccessful. Because both forms hit the same route, changing a path or
 * body type means editing both declarations. Ids here are Strings, unlike the Long post and
 * comment ids of the community service.
 */
package com.evsaria.repository.remote

import com.evsaria.messaging.dto.Friend
import app.group.model.AddGroupMemberRequest
import app.group.model.ChatGroup
import app.group.model.ChatGroupImageRequest
import app.group.model.ChatGroupImageResponse
import app.group.model.ChatGroupMember
import app.group.model.ContactDTO
import app.group.model.ContactSyncRequest
import app.group.model.CreateGroupRequest
import app.group.model.SendFriendRequest
import app.group.model.UpdateGroupRequest
import com.evsaria.core.model.ApiResponse
import response.ItemResponse
import response.PagedResult
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface MessagingApiService {

    /**
     * This completes with Unit on a 2xx status. acceptFriendRequestOld targets the same route but
     * reports errors as a Response instead of an exception.
     */
    @POST("/v1/chat/{userId}/friends/{friendChatId}/acceptInvite")
    suspend fun acceptFriendRequest(@Path("userId") userId: String, @Path("friendChatId") friendChatId: String)

    @POST("/v1/chat/{userId}/friends/{friendChatId}/acceptInvite")
    fun acceptFriendRequestOld(
        @Path("userId") userId: String,
        @Path(value = "friendChatId") friendChatId: String
    ): Single<Response<Void?>>

    /**
     * Group invites have only this Single form, and rejectGroupInvite is its counterpart under
     * /declineInvite.
     */
    @POST("/v1/chat/{userId}/chatgroups/{chatGroupId}/acceptInvite")
    fun acceptGroupInvite(
        @Path("userId") userId: String,
        @Path(value = "chatGroupId") chatGroupId: String
    ): Single<Response<Void?>>

    /**
     * The PUT carries no body: the member to promote is named only by the memberChatId segment,
     * and the updated ChatGroupMember comes back.
     */
    @PUT("/v1/chat/{userId}/chatgroups/{chatGroupId}/members/{memberChatId}/addAdmin")
    suspend fun addAdmin(
        @Path("userId") userId: String, @Path("chatGroupId") chatGroupId: String,
        @Path("memberChatId") memberChatId: String,
    ): ApiResponse<ChatGroupMember>

    @POST("/v1/chat/{userId}/chatgroups/{chatGroupId}/members/invite")
    suspend fun addGroupMember(
        @Path("userId") userId: String, @Path("chatGroupId") chatGroupId: String,
        @Body member: AddGroupMemberRequest
    ): ApiResponse<List<ChatGroupMember>>

    /**
     * This uses the same invite route as addGroupMember but sends no body, so the request carries
     * only the user and group ids from the path.
     */
    @POST("/v1/chat/{userId}/chatgroups/{chatGroupId}/members/invite")
    fun addUserToGroup(@Path("userId") userId: String, @Path("chatGroupId") chatGroupId: String): Single<Response<Void>>

    @POST("/v1/chat/chatgroups")
    suspend fun createGroup(@Body request: CreateGroupRequest): ApiResponse<ChatGroup>

    @POST("/v1/chat/chatgroups")
    fun createGroupchat(@Body request: CreateGroupRequest): Single<Response<ItemResponse<ChatGroup>>>

    @DELETE("/v1/chat/{userId}/chatgroups/{chatGroupId}")
    suspend fun deleteChatGroup(@Path("userId") userId: String, @Path("chatGroupId") chatGroupId: String)

    @DELETE("/v1/chat/{userId}/chatgroups/{chatGroupId}")
    fun deleteGroup(@Path("userId") userId: String, @Path(value = "chatGroupId") chatGroupId: String): Single<Response<Void?>>

    @GET("/v1/chat/{userId}/chatgroups/{chatGroupId}")
    suspend fun fetchChatGroup(@Path("userId") userId: String, @Path("chatGroupId") chatGroupId: String): ApiResponse<ChatGroup>

    @GET("/v1/chat/{userId}/chatgroups/{chatGroupId}/members")
    suspend fun fetchChatGroupMembers(@Path("userId") userId: String, @Path("chatGroupId") chatGroupId: String): ApiResponse<List<ChatGroupMember>>

    @GET("/v1/chat/{userId}/chatgroups")
    suspend fun fetchChatGroups(@Path("userId") userId: String): ApiResponse<List<ChatGroup>>

    /**
     * The friend id comes right after the user id, as in /v1/chat/u1/abc. getFriendsProfile uses
     * this route in Single form.
     */
    @GET("/v1/chat/{userId}/{friendChatId}")
    suspend fun fetchFriend(@Path("userId") userId: String, @Path("friendChatId") friendChatId: String): ApiResponse<Friend>

    @GET("/v1/chat/{userId}/friends/invites")
    suspend fun fetchFriendRequests(@Path("userId") userId: String): ApiResponse<List<Friend>>

    @GET("/v1/chat/{userId}/friends")
    suspend fun fetchUserFriends(@Path("userId") userId: String): ApiResponse<List<Friend>>

    @GET(value = "/v1/chat/{userId}/{friendChatId}")
    fun getFriendsProfile(@Path(value = "userId") userId: String, @Path(value = "friendChatId") friendChatId: String): Single<Response<ItemResponse<Friend>>>

    /**
     * This shares its route with fetchFriendRequests but parses the reply as PagedResult<Friend>
     * instead of ApiResponse<List<Friend>>.
     */
    @GET("/v1/chat/{userId}/friends/invites")
    fun getPendingFriendInvites(@Path("userId") userId: String): Single<Response<PagedResult<Friend>>>

    @GET("/v1/chat/{userId}/chatgroups/invites")
    fun getUserChatgroupInvites(@Path("userId") userId: String): Single<Response<PagedResult<ChatGroup>>>

    @GET("/v1/chat/{userId}/chatgroups")
    fun getUserChatgroups(@Path("userId") userId: String): Single<Response<PagedResult<ChatGroup>>>

    /**
     * This returns the raw Response even though it is a suspend call, so an error status does not
     * throw. The caller must check isSuccessful, and only transport failures raise an exception.
     */
    @DELETE("/v1/chat/{userId}/chatgroups/{chatGroupId}/membership")
    suspend fun leaveChatGroup(
        @Path(value = "userId") userId: String,
        @Path(value = "chatGroupId") chatGroupId: String
    ): Response<Void?>

    @POST("/v1/chat/{userId}/friends/{friendChatId}/declineInvite")
    suspend fun rejectFriendRequest(@Path("userId") userId: String, @Path("friendChatId") friendChatId: String)

    @POST("/v1/chat/{userId}/friends/{friendChatId}/declineInvite")
    fun rejectFriendRequestOld(
        @Path("userId") userId: String,
        @Path(value = "friendChatId") friendChatId: String
    ): Single<Response<Void?>>

    @POST("/v1/chat/{userId}/chatgroups/{chatGroupId}/declineInvite")
    fun rejectGroupInvite(
        @Path("userId") userId: String,
        @Path(value = "chatGroupId") chatGroupId: String
    ): Single<Response<Void?>>

    @PUT("/v1/chat/{userId}/chatgroups/{chatGroupId}/members/{memberChatId}/removeAdmin")
    suspend fun removeAdmin(
        @Path("userId") userId: String,
        @Path("chatGroupId") chatGroupId: String,
        @Path("memberChatId") memberChatId: String
    ): ApiResponse<ChatGroupMember>

    @DELETE("/v1/chat/{userId}/friends/{friendChatId}")
    suspend fun removeFriend(@Path("userId") userId: String, @Path("friendChatId") friendChatId: String)

    /**
     * The member to remove is named in the path, and removeGroupMemberOld is the Single twin of
     * this DELETE.
     */
    @DELETE("/v1/chat/{userId}/chatgroups/{chatGroupId}/members/{memberChatId}")
    suspend fun removeGroupMember(@Path("userId") userId: String, @Path("chatGroupId") chatGroupId: String, @Path("memberChatId") memberChatId: String)

    @DELETE("/v1/chat/{userId}/chatgroups/{chatGroupId}/members/{memberChatId}")
    fun removeGroupMemberOld(
        @Path("userId") userId: String, @Path(value = "chatGroupId") chatGroupId: String,
        @Path(value = "memberChatId") memberChatId: String
    ): Single<Response<Void?>>

    /**
     * The invite payload goes in the SendFriendRequest body, while both ids stay in the path.
     */
    @POST("/v1/chat/{userId}/friends/{friendChatId}/invite")
    suspend fun sendFriendRequest(@Path("userId") userId: String, @Path("friendChatId") friendChatId: String, @Body request: SendFriendRequest)

    @POST("/v1/chat/{userId}/friends/{friendChatId}/invite")
    fun sendFriendRequestOld(
        @Path("userId") userId: String, @Path(value = "friendChatId") friendChatId: String,
        @Body request: SendFriendRequest
    ): Single<Response<Void?>>

    /**
     * The whole contact list is sent in one ContactSyncRequest body and the matches come back as
     * ContactDTO items. The path carries no user id.
     */
    @POST("/v1/chat/contactSync")
    suspend fun syncContacts(@Body request: ContactSyncRequest): ApiResponse<List<ContactDTO>>

    /**
     * No ids appear in the path, so anything that identifies the group must travel in the
     * UpdateGroupRequest body. updateGroupOld sends the same body as a Single.
     */
    @PUT("/v1/chat/chatgroups")
    suspend fun updateGroup(@Body chatGroup: UpdateGroupRequest): ApiResponse<ChatGroup>

    /**
     * Image data goes in a ChatGroupImageRequest body, and the reply is a ChatGroupImageResponse
     * rather than a full ChatGroup.
     */
    @PUT("/v1/chat/{userId}/chatgroups/{chatGroupId}/updateImage")
    suspend fun updateGroupImage(
        @Path("userId") userId: String,
        @Path("chatGroupId") chatGroupId: String,
        @Body chatGroupImgRequest: ChatGroupImageRequest
    ): ApiResponse<ChatGroupImageResponse>

    @PUT("/v1/chat/chatgroups")
    fun updateGroupOld(@Body chatGroup: UpdateGroupRequest): Single<Response<ItemResponse<ChatGroup>>>

}
