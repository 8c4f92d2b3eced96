package app.group.model

import bg.c_2

/**
 * Every field has a default, so all can be left out.
 */
data class ContactDTO(
    @c_2("chat_id") val chatId: String  = "",
    @c_2("phone_number") val phoneNumber: String? = null,
    @c_2("picture_url") val pictureUrl: String = ""
)
