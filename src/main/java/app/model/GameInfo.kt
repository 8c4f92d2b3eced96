/*
 * Carries a game summary decoded by Gson: the current level and stage, all levels, earned badges
 * and the last topic, which is the only nullable field.
 */
package app.model

import com.google.gson.annotations.SerializedName
import com.evsaria.programs.dto.Badge

/**
 * The JSON key newUser is read into isNewUser, so the Kotlin name differs from the wire name.
 */
data class GameInfo(
    @SerializedName("badges")
    val badges: List<Badge>,
    @SerializedName("currentLevel")
    val currentLevel: GameLevel,
    @SerializedName("currentStage")
    val currentStage: GameInfoStage,
    @SerializedName("gameLevels")
    val gameLevels: List<GameInfoLevel>,
    @SerializedName("id")
    val id: Int,
    @SerializedName("lastTopic")
    val lastTopic: GameInfoTopic?,
    @SerializedName("name")
    val name: String,
    @SerializedName("newUser")
    val isNewUser: Boolean,
    @SerializedName("programId")
    val programId: Int
)
