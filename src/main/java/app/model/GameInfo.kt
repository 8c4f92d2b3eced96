package app.model

import bg.c_2
import com.evsaria.programs.dto.Badge

/**
 * Not Parcelable, unlike Game; only lastTopic is nullable, and the JSON key newUser maps to
 * isNewUser, so renaming the property keeps the wire name.
 */
data class GameInfo(
    @c_2("badges")
    val badges: List<Badge>,
    @c_2("currentLevel")
    val currentLevel: GameLevel,
    @c_2("currentStage")
    val currentStage: GameInfoStage,
    @c_2("gameLevels")
    val gameLevels: List<GameInfoLevel>,
    @c_2("id")
    val id: Int,
    @c_2("lastTopic")
    val lastTopic: GameInfoTopic?,
    @c_2("name")
    val name: String,
    @c_2("newUser")
    val isNewUser: Boolean,
    @c_2("programId")
    val programId: Int
)
