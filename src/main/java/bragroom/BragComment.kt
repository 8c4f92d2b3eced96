package bragroom

/**
 * One message of the tournament brag room as the room shows it: who sent it ([name], [photoUrl]),
 * its text or, for a GIF or sticker, its [imageUrl] (empty for a text message), and the time it was sent ([time], already
 * formatted). [isMine] marks the signed-in user's own messages.
 */
data class BragComment(
    val id: Long,
    val name: String,
    val photoUrl: String?,
    val text: String,
    val imageUrl: String,
    val isMine: Boolean,
    val time: String
) {
    val isImage: Boolean get() = imageUrl.isNotEmpty()
}
