/*
 * Friend request body; email, phone number and message all default to empty strings, so unset ones
 * are still sent.
 */
package app.group.model

import com.google.gson.annotations.SerializedName

data class SendFriendRequest(
    @SerializedName("email") val email: String = "",
    @SerializedName("phone_number") val phoneNumber: String = "",
    @SerializedName("request_message") val requestMessage: String = ""
)
