/*
 * Describes another user's profile, with name, gender, picture, registration date, a numeric
 * friend status and a room channel id. Properties keep the snake_case JSON names. friend_status
 * defaults to 0 and profile_picture to null only when the constructor is called in Kotlin without
 * them.
 */
package com.evsaria.profile.model

import com.google.gson.annotations.SerializedName

data class OtherUserProfile(
        @field:SerializedName("first_name") var first_name:String,
        @field:SerializedName("gender") var gender:String,
        @field:SerializedName("friend_status") var friend_status:Int = 0,
        @field:SerializedName("last_name") var last_name:String,
        @field:SerializedName("profile_picture") var profile_picture:String? = null,
        @field:SerializedName("registration_date") var registration_date:String,
        @field:SerializedName("room_channel_id") var room_channel_id:String
)
