package app.group.model

import com.google.gson.annotations.SerializedName

/**
 * Answer to a group picture upload: where the picture now is.
 */
data class ChatGroupImageResponse(
    @SerializedName("picture_url") val pictureUrl: String? = null
)
