/*
 * Gson model holding GPS latitude and longitude as strings under snake_case JSON keys.
 */
package com.evsaria.core.model

import com.google.gson.annotations.SerializedName

data class UserLocationRequest(
        @SerializedName("gps_latitude")
        val gpsLatitude: String,
        @SerializedName("gps_longitude")
        val gpsLongitude: String
)
