package phonebook

/**
 * One phone-book entry with a number: the name shown for it and the number as stored.
 */
data class Contact(
    val name: String?,
    val phoneNumber: String?
)
