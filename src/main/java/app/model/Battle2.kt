package app.model

import com.google.gson.annotations.SerializedName
import com.evsaria.programs.dto.Badge
import com.evsaria.programs.dto.Rank

/**
 * Battle result data. Nullable fields stay null when the JSON omits them, but totalBadges, subject
 * and topic default to 0 and empty so callers need no null checks.
 */
data class Battle2(
    @SerializedName("battleId")
    val battleId: String? = null,
    @SerializedName("stageId")
    val stageId: Int? = null,
    @SerializedName("masteryLevel")
    val masteryLevel: Int? = null,
    @SerializedName("timerDuration")
    val timerDuration: Long? = null,
    @SerializedName("status")
    val status: Int? = null,
    @SerializedName("newLevel")
    val newLevel: Rank? = null,
    @SerializedName("newRank")
    val newRank: Rank? = null,
    @SerializedName("newBadge")
    val newBadge: List<Badge>? = null,
    @SerializedName("opponent")
    val opponent: BattlePlayer? = null,
    @SerializedName("player")
    val player: BattlePlayer? = null,
    @SerializedName("totalBadges")
    val totalBadges: Int = 0,
    @SerializedName("subject")
    val subject: String = "",
    @SerializedName("topic")
    val topic: String = ""
)
