package app.model

import com.google.gson.annotations.SerializedName

/**
 * The topic a game was last played on.
 */
data class GameInfoTopic(
    @SerializedName("id") val topicId: Int,
    @SerializedName("name") val topicName: String?,
)
