/*
 * Declares a Retrofit suspend endpoint returning a refreshed token wrapped in ApiResponse.
 */
package com.evsaria.core.api

import com.evsaria.core.model.ApiResponse
import com.evsaria.core.model.TokenData
import retrofit2.http.GET
import retrofit2.http.Path

interface AuthTokenApi {

    @GET("/v1/user/{userId}/refreshToken")
    suspend fun refreshToken(@Path("userId") userId: String): ApiResponse<TokenData>
}
