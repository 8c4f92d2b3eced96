/*
 * Holds a Gson-mapped page of players for a topic and stage. Every field has a default, so a
 * missing key leaves -1, an empty string, an empty list or 0.
 */
package app.model

import com.evsaria.program.ssp.model.Player
import com.google.gson.annotations.SerializedName

data class BattlePlayers(
    @SerializedName("topicId")
    private val topicId: Int = -1,
    @SerializedName("stageId")
    private val stageId: Int = -1,
    @SerializedName("topicName")
    private val topicName: String = "",
    @SerializedName("players")
    val players: List<Player> = listOf(),
    @SerializedName("nextPage")
    val nextPage: Int = 0
)
