package com.evsaria.program.ssp.battle.model

import android.content.Context
import androidx.annotation.StringRes
import com.evsaria.ssp.R
import history.BattleHistoryRecord

/**
 * A recent battle as the battle menu lists it: subject and topic, the score, who won, and the
 * opponent.
 */
data class BattleHistoryItem(
    val id: String,
    val battleId: String,
    val subject: String,
    val subjectIconUrl: String?,
    val title: String,
    val subtitle: String,
    val status: String,
    @StringRes val labelRes: Int,
    val opponentImageUrl: String?,
    val opponentName: String
)

/**
 * The history entry as a row for [userId]; null for a battle that had no opponent, which there is
 * nothing to show of.
 */
fun BattleHistoryRecord.toItem(context: Context, userId: String): BattleHistoryItem? {
    val opponent = opponentName ?: return null
    val won = winnerId != null && winnerId == userId
    val lost = winnerId != null && winnerId != userId
    val status = when {
        won -> context.getString(R.string.won_exclamation, context.getString(R.string.you))
        lost -> context.getString(R.string.won_exclamation, opponent)
        else -> "$playerScore - $opponentScore"
    }
    return BattleHistoryItem(
        id = battleId,
        battleId = battleId,
        subject = subject.orEmpty(),
        subjectIconUrl = null,
        title = topic.orEmpty(),
        subtitle = "$playerScore - $opponentScore",
        status = status,
        labelRes = if (won) R.string.well_done else R.string.you_tried,
        opponentImageUrl = opponentProfileUrl,
        opponentName = opponent
    )
}
