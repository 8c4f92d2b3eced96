package app.group.model

import bg.c_2

/**
 * Phone numbers to sync for the given user.
 */
data class ContactSyncRequest(
    @c_2("phone_numbers") val phoneNumbers: List<String>,
    @c_2("user_id") val userId: String
)
