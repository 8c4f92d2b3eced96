/*
 * Gson payload whose JSON keys are snake_case, unlike the camelCase keys of the other payloads
 * here.
 */
package app.battle.request

import com.google.gson.annotations.SerializedName

data class RematchRequest(
    @SerializedName("battle_id")
    val battleId: String,
    @SerializedName("opponent_id")
    val opponentId: String,
    @SerializedName("topic_id")
    val topicId: Int
)
