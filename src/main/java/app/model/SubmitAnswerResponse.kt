/*
 * Result returned after answers are submitted and parsed by Gson. isFinished has no annotation, so
 * Gson matches it by its field name.
 */
package app.model

import com.evsaria.programs.dto.Badge
import com.evsaria.programs.dto.Rank
import com.google.gson.annotations.SerializedName

data class SubmitAnswerResponse(
    @SerializedName("masteryLevel") val masteryLevel: Int = 0,
    @SerializedName("newBadge") val newBadge: List<Badge> = emptyList(),
    @SerializedName("newRank") val newRank: Rank? = null,
    @SerializedName("newLevel") val newLevel: Rank? = null,
    @SerializedName("totalBadges") val totalBadges: Int = 0,
    var isFinished : Boolean = false
)
