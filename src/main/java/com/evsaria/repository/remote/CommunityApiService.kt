/*
 * Declares the community endpoints for feeds, posts, comments, ratings, pinning, reporting and
 * blocking, each mapped by Retrofit to one HTTP request. Every method is a suspend function, so
 * callers run it in a coroutine, and a non-2xx status is thrown as HttpException rather than
 * returned. Every GET wraps its data in ApiResponse, which the converter on the Retrofit instance
 * parses. Methods with no declared return type discard the reply body, so returning normally is
 * their only sign of success. Braced placeholders are filled by name from the @Path arguments and
 * URL-encoded.
 */
package com.evsaria.repository.remote

import app.feed.model.CommentRequest
import app.feed.model.Comment
import app.feed.model.Community
import app.feed.model.CreatePostRequest
import app.feed.model.PinPostRequest
import app.feed.model.PinPostResponse
import app.feed.model.Post
import app.feed.model.PostCommentResp
import app.feed.model.PostCreated
import app.feed.model.RatePostOrCommentReq
import app.feed.model.ReportPostOrCommentReq
import com.evsaria.core.model.ApiResponse
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface CommunityApiService {

    // Post APIs
    @POST("/v1/community/posts/{postId}/comments")
    suspend fun addComment(
        @Path(value = "postId") postId: Long,
        @Body comment: CommentRequest
    ): ApiResponse<PostCommentResp>

    /**
     * The new post is sent as the converted CreatePostRequest body, and sharePost sends the same
     * request type under a post-specific path and gets the same PostCreated result.
     */
    @POST("/v1/community/posts")
    suspend fun addPost(@Body post: CreatePostRequest): ApiResponse<PostCreated>

    /**
     * This method has no return type, so the reply body is dropped and completing normally means a
     * 2xx status. FindFriendsApiService.blockUser targets the same path but returns the raw
     * Response instead of throwing.
     */
    @POST("/v1/community/{userId}/blockUser")
    suspend fun blockUser(@Path("userId") id: String)

    @DELETE("/v1/community/{userId}/posts/comments/{commentId}")
    suspend fun deleteComment(@Path("userId") userId: String, @Path("commentId") commentId: Long)

    @DELETE("/v1/community/{userId}/posts/{postId}")
    suspend fun deletePost(@Path("userId") userId: String, @Path(value = "postId") postId: Long)

    @GET("/v1/community/{userId}/posts/comments/{commentId}")
    suspend fun fetchComment(@Path("userId") userId: String, @Path("commentId") commentId: Long): ApiResponse<Comment>

    /**
     * The index is only a path segment: userId "u1", postId 12 and index 2 request
     * /v1/community/u1/posts/12/comments/2. fetchReplies uses the same index scheme for a
     * comment's replies.
     */
    @GET("/v1/community/{userId}/posts/{postId}/comments/{index}")
    suspend fun fetchComments(
        @Path("userId") userId: String,
        @Path(value = "postId") postId: Long,
        @Path(value = "index") index: Int
    ): ApiResponse<List<Comment>>

    /**
     * Only Long ids come back, so matching them against comments already loaded is left to the
     * caller.
     */
    @GET("/v1/community/posts/{id}/comments/deleted")
    suspend fun fetchDeletedComments(@Path(value = "id") id: Long): ApiResponse<List<Long>>

    /**
     * Here the segment after /community/ is a Long, while most sibling paths put the String userId
     * in that position.
     */
    @GET("/v1/community/{id}/posts/deleted")
    suspend fun fetchDeletedPosts(@Path(value = "id") id: Long): ApiResponse<List<Long>>

    @GET("/v1/community/{userId}/communities/posts/{postId}/oldPosts")
    suspend fun fetchOldPostsInAllCommunities(
        @Path("userId") userId: String, @Path(value = "postId") postId: Long
    ): ApiResponse<List<Post>>

    @GET("/v1/community/{userId}/{communityId}/posts/{postId}/oldPosts")
    suspend fun fetchOldPostsInCommunity(
        @Path("userId") userId: String,
        @Path(value = "postId") postId: Long,
        @Path(value = "communityId") communityId: Long
    ): ApiResponse<List<Post>>

    /**
     * This overloads the one-argument fetchPinnedPosts below. Kotlin picks this version when a
     * communityId is passed and the cross-community path otherwise.
     */
    @GET("/v1/community/{userId}/{communityId}/posts/pinned")
    suspend fun fetchPinnedPosts(
        @Path("userId") userId: String, @Path(value = "communityId") communityId: Long
    ): ApiResponse<List<Post>>

    @GET("/v1/community/{userId}/communities/posts/pinned")
    suspend fun fetchPinnedPosts(@Path("userId") userId: String): ApiResponse<List<Post>>

    @GET("/v1/community/{userId}/posts/{postId}")
    suspend fun fetchPost(@Path("userId") userId: String, @Path(value = "postId") postId: Long): ApiResponse<Post>


    @GET(value = "/v1/community/{userId}/communities/posts")
    suspend fun fetchPostsInAllCommunities(@Path(value = "userId") userId: String): ApiResponse<List<Post>>


    @GET("/v1/community/{userId}/{communityId}/posts")
    suspend fun fetchPostsInCommunity(
        @Path("userId") userId: String,
        @Path(value = "communityId") communityId: Long
    ): ApiResponse<List<Post>>

    @GET("/v1/community/{userId}/communities/posts/{postId}/newPosts")
    suspend fun fetchRecentPostsInAllCommunities(
        @Path("userId") userId: String, @Path(value = "postId") postId: Long
    ): ApiResponse<List<Post>>

    @GET("/v1/community/{userId}/{communityId}/posts/{postId}/newPosts")
    suspend fun fetchRecentPostsInCommunity(
        @Path("userId") userId: String, @Path(value = "postId") postId: Long, @Path(
            value = "communityId"
        ) communityId: Long
    ): ApiResponse<List<Post>>

    @GET("/v1/community/{userId}/posts/comments/{commentId}/replies/{index}")
    suspend fun fetchReplies(
        @Path("userId") userId: String,
        @Path(
            value = "commentId"
        ) commentId: Long,
        @Path(value = "index") index: Int
    ): ApiResponse<List<Comment>>

    @GET("/v1/community/{userId}/communities")
    suspend fun fetchUserCommunities(@Path("userId") userId: String): ApiResponse<List<Community>>

    /**
     * ApiResponse<Any> leaves the payload type open, so the body is whatever the converter makes
     * of untyped JSON.
     */
    @POST("/v1/community/posts/comments/{commentId}/rate")
    suspend fun likeComment(
        @Path(value = "commentId") commentId: Long,
        @Body request: RatePostOrCommentReq
    ): ApiResponse<Any>

    @POST("/v1/community/posts/{postId}/rate")
    suspend fun likePost(
        @Path("postId") postId: Long,
        @Body request: RatePostOrCommentReq
    ): ApiResponse<Any>

    @POST("/v1/community/{userId}/posts/pin")
    suspend fun pinPost(
        @Path("userId") userId: String,
        @Body request: PinPostRequest
    ): ApiResponse<PinPostResponse>

    /**
     * Like blockUser, this returns Unit, so a rejected report shows up only as an exception in the
     * calling coroutine.
     */
    @POST("/v1/community/posts/comments/{commentId}/spam")
    suspend fun reportComment(@Path(value = "commentId") commentId: Long, @Body request: ReportPostOrCommentReq)

    @POST("/v1/community/posts/{postId}/spam")
    suspend fun reportPost(@Path(value = "postId") postId: Long, @Body request: ReportPostOrCommentReq)

    @POST("/v1/community/posts/{postId}/share")
    suspend fun sharePost(
        @Path(value = "postId") postId: Long, @Body post: CreatePostRequest
    ): ApiResponse<PostCreated>
}
