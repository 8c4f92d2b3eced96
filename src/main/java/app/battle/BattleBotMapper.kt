/*
 * Turns a BattleBot into a Player so it can be shown as a battle opponent.
 */
package app.battle

import android.content.Context
import com.evsaria.program.ssp.model.Player
import com.evsaria.programs.dto.Rank
import com.evsaria.programs.dto.ssp.BattleBot
import com.evsaria.ssp.R

fun BattleBot.toPlayer(context: Context): Player {
    // Every bot gets rank level 1 with the localized citizen title, whatever its own data says.
    val rank = Rank(1, context.getString(R.string.citizen))
    return Player(
            firstName = opponentFirstName,
            lastName = opponentLastName,
            onlineStatus = Player.STATUS_ONLINE,
            playerId = opponentUserId,
            profileUrl = opponentProfilePicUrl,
            __rank = rank,
            __badges = null,
    )
}

/** The bot mapping under the holder name the battle search calls it by. */
object BattleBotMapper {
    /**
     * The mapper always marks the player online and gives no badges. This object only forwards to
     * the extension function, for callers that want a named holder.
     */
    fun toPlayer(bot: BattleBot, context: Context): Player = bot.toPlayer(context)
}
