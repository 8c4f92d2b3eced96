/*
 * Retrofit interface for refreshing a token and updating a location, each keyed by a user id.
 */
package com.evsaria.core.api

import com.evsaria.core.model.ApiResponse
import com.evsaria.core.model.TokenResponse
import com.evsaria.core.model.UserLocationRequest
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path

interface IdentityApi {
    /**
     * The leading slash resolves these paths against the host root, dropping any path in the base
     * URL.
     */
    @GET("/v1/user/{userId}/refreshToken")
    suspend fun refreshToken(@Path("userId") userId: String): ApiResponse<TokenResponse>

    @PUT("/v1/user/{userId}/location")
    suspend fun updateLocation(@Path("userId") userId: String, @Body body: UserLocationRequest)
}
