package user

/**
 * The signed-in user as the app keeps it (table userData, the same fields as auth.user.UserData
 * that log-in and sign-up answer with).
 */
data class User(
    val id: Long = 1,
    val chatId: String? = "",
    val emailVerified: Boolean = false,
    val firstName: String? = "",
    val lastName: String? = "",
    val phoneNumVerified: Boolean = false,
    val profilePicture: String? = null,
    val userId: String = "",
    val phoneNumber: String = "",
    val email: String = "",
    val authProvider: String = "",
    val token: String = "",
    val countryCode: String = ""
) {
    /** First and last name; the name the chat and the welcome screens show. */
    val username: String get() = "${firstName.orEmpty()} ${lastName.orEmpty()}".trim()

    val displayName: String get() = username

    val phone: String get() = phoneNumber

    /** The profile picture's address, as the navigation header loads it. */
    val profileImageUrl: String? get() = profilePicture
}
