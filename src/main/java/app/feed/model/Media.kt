/*
 * Describes an attachment's kind through boolean flags, a MIME type and a numeric mediaType. The
 * helper methods combine flags, compare mediaType with 2, 3 or 4, or look for substrings in the
 * MIME type.
 */
package app.feed.model

interface Media {
    val url: String?
    val thumbnailUrl: String?
    val fileName: String?
    val isPhoto: Boolean
    val isVideo: Boolean
    val isCover: Boolean
    val mimeType: String?
    val mediaType: Int?
    val mediaSource: PostedBy?
    val isPreview: Boolean

    fun isPhotoOrCover() = isPhoto || isCover

    fun isAudio() = mediaType == 2

    fun isImageMime() = mimeType?.contains("image") == true

    fun isVideoOrPreview() = isVideo || isPreview

    fun isDocument() = mediaType == 3

    fun isLink() = mediaType == 4

    fun isVideoMime() = mimeType?.contains("video") == true
}
