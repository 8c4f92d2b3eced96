package app.group.model

import com.google.gson.annotations.SerializedName

/**
 * Body of a group picture upload: the picture as a Base64 string.
 */
data class ChatGroupImageRequest(
    @SerializedName("image") val image: String
)
