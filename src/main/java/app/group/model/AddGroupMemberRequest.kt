/*
 * Gson request body that adds members to one group by chat ids; the email and phone lists default
 * to empty.
 */
package app.group.model

import com.google.gson.annotations.SerializedName

data class AddGroupMemberRequest(
    @SerializedName("chat_ids") val chatIds: List<String>,
    @SerializedName("group_id") val groupId: String,
    @SerializedName("emails") val emails: List<String> = emptyList(),
    @SerializedName("phone_numbers") val phoneNumbers: List<String> = emptyList()
)
