/*
 * Each call takes a complete URL through @Url instead of a fixed path and returns a Call that the
 * caller must execute or enqueue.
 */
package com.evsaria.repository.remote

import org.json.JSONObject
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Url

interface IdentityApiService {

    @GET
    fun refreshToken(@Url url: String): Call<JSONObject>

    @PUT
    fun updateLocation(@Url url: String, @Body body: JSONObject): Call<Void?>
}
