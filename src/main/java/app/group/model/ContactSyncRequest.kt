/*
 * Request body that pairs one user id with a list of phone numbers.
 */
package app.group.model

import com.google.gson.annotations.SerializedName

data class ContactSyncRequest(
    @SerializedName("phone_numbers") val phoneNumbers: List<String>,
    @SerializedName("user_id") val userId: String
)
