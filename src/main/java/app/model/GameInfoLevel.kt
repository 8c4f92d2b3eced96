/*
 * Holds one level's progress from JSON, completedStages out of totalStages; gameId has no
 * annotation, so Gson maps it under its own field name.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class GameInfoLevel(
        @SerializedName("completedStages")
        val completedStages: Int,
        @SerializedName("levelId")
        val levelId: Int,
        @SerializedName("levelName")
        val levelName: String,
        @SerializedName("title")
        val title: String,
        @SerializedName("totalStages")
        val totalStages: Int,
        val gameId: Int
)
