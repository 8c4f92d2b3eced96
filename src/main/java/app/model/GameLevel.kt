package app.model

import com.google.gson.annotations.SerializedName

/**
 * The level a game is at.
 */
data class GameLevel(
    @SerializedName("levelName") val levelName: String?,
)
