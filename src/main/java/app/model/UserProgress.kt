package app.model

import com.google.gson.annotations.SerializedName

/** The user's progress through a game's levels, as GET .../game/{gameId}/progress answers. */
data class UserProgress(
    @SerializedName("levels")
    val levels: List<UserProgressLevel>
)
