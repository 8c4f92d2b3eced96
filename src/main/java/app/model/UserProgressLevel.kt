package app.model

import com.google.gson.annotations.SerializedName

/**
 * One level of the user's progress in a game, with its stages.
 */
data class UserProgressLevel(
    @SerializedName("available") val available: Boolean,
    @SerializedName("completed") val completed: Boolean,
    @SerializedName("levelId") val levelId: Int,
    @SerializedName("levelName") val levelName: String?,
    @SerializedName("stages") val stages: List<GameStage>,
    @SerializedName("title") val title: String?,
    @SerializedName("gameId") val gameId: Int,
)
