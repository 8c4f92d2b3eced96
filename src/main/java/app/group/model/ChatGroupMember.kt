/*
 * Group member that Gson reads from snake_case keys, with owner and admin flags and an optional
 * status.
 */
package app.group.model

import com.google.gson.annotations.SerializedName

data class ChatGroupMember(
    @SerializedName("chat_id")
    val chatId: String,

    @SerializedName("status")
    val status:Int?,

    @SerializedName("member_name")
    val memberName: String,

    @SerializedName("owner")
    val owner: Boolean,

    @SerializedName("picture_url")
    val __pictureUrl: String?,

    @SerializedName("admin")
    val admin: Boolean
) {
    /**
     * Gives an empty string when the JSON had no picture URL.
     */
    val pictureUrl: String
        get() = __pictureUrl ?: ""
}
