/*
 * Contact record from JSON; chat id and picture URL default to empty, and the phone number to
 * null.
 */
package app.group.model

import com.google.gson.annotations.SerializedName

data class ContactDTO(
    @SerializedName("chat_id") val chatId: String  = "",
    @SerializedName("phone_number") val phoneNumber: String? = null,
    @SerializedName("picture_url") val pictureUrl: String = ""
)
