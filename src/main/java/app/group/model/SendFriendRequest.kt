package app.group.model

import bg.c_2

/**
 * Every field defaults to an empty string.
 */
data class SendFriendRequest(
    @c_2("email") val email: String = "",
    @c_2("phone_number") val phoneNumber: String = "",
    @c_2("request_message") val requestMessage: String = ""
)
