/*
 * Turns numeric ids and status values from the player models into Android resource ids: theme
 * styles, badge and rank drawables, status colors and status icons. Only getStatusColor uses a
 * Context, which Koin supplies on first use. Unknown ids fall through to a fixed default resource
 * rather than failing, and theme ids wrap around a cycle of 13 styles.
 */
package com.evsaria.program.ssp.util

import android.content.Context
import com.evsaria.core.util.HexColor
import com.evsaria.program.ssp.battle.model.BattlePlayerStatus
import com.evsaria.program.ssp.model.PlayerStatus
import com.evsaria.programs.dto.Badge
import com.evsaria.programs.dto.Rank
import com.evsaria.ssp.R
import kotlin.LazyThreadSafetyMode
import org.koin.core.KoinComponent
import org.koin.core.get

object KingdomUtils : KoinComponent {
    /**
     * The Koin lookup runs on the first status-color request, not when the object is created, and
     * with no locking on that first access.
     */
    private val contextLazy: Lazy<Context> = lazy(LazyThreadSafetyMode.NONE) { get() }
    private val context: Context get() = contextLazy.value

    // Maps any id onto the 13 themes, 1..13
    private fun wrapIndex(n: Int): Int = (n % 13).let { if (it != 0) it else 13 }

    fun getBadgeDrawable(badge: Badge): Int = getBadgeIcon(badge.id)
    /**
     * 0 maps to AWAY, 1 to AVAILABLE and 2 to IN_BATTLE; any other value, including negatives,
     * maps to OFFLINE.
     */
    fun toBattlePlayerStatus(playerStatus: Int): BattlePlayerStatus {
        return when (playerStatus) {
            0 -> BattlePlayerStatus.AWAY
            1 -> BattlePlayerStatus.AVAILABLE
            2 -> BattlePlayerStatus.IN_BATTLE
            else -> BattlePlayerStatus.OFFLINE
        }
    }

    /**
     * Returns a color int resolved from a color resource, not a resource id.
     */
    fun getStatusColor(playerStatus: BattlePlayerStatus): Int {
        val color: Int = when (playerStatus) {
            BattlePlayerStatus.AVAILABLE -> HexColor(context, R.color.status_available).color
            BattlePlayerStatus.IN_BATTLE -> HexColor(context, R.color.status_in_battle).color
            BattlePlayerStatus.AWAY -> HexColor(context, R.color.status_away).color
            BattlePlayerStatus.OFFLINE -> HexColor(context, R.color.status_offline).color
        }
        return color
    }

    fun getThemeStyle(id: Int): Int {
        // Id 14 wraps to 1 (Nu) and 26 wraps to 13 (Xi). Kotlin's % keeps the sign, so -1 stays -1
        // and falls to DefaultTheme, while -13 gives 0 and becomes Xi.
        return when (wrapIndex(id)) {
            1 -> R.style.Nu_ThemeNoActionBar
            2 -> R.style.Zeta_ThemeNoActionBar
            3 -> R.style.Omnibus_ThemeNoActionBar
            4 -> R.style.Atlantis_ThemeNoActionBar
            5 -> R.style.Pi_ThemeNoActionBar
            6 -> R.style.Sigma_ThemeNoActionBar
            7 -> R.style.Omicron_ThemeNoActionBar
            8 -> R.style.Kappa_ThemeNoActionBar
            9 -> R.style.Psi_ThemeNoActionBar
            10 -> R.style.Theta_ThemeNoActionBar
            11 -> R.style.Epsilon_ThemeNoActionBar
            12 -> R.style.Lambda_ThemeNoActionBar
            13 -> R.style.Xi_ThemeNoActionBar
            else -> R.style.DefaultTheme
        }
    }


    /**
     * Ranks shown as levels use the junior rank icons, not getRankIconForLevel.
     */
    fun getLevelIcon(level: Rank) = getJuniorRankIcon(level.id)
    fun getPlayerStatusIcon(status: PlayerStatus): Int {
        return when (status) {
            PlayerStatus.IN_BATTLE -> R.drawable.red_circle_white_thinborder
            PlayerStatus.ONLINE -> R.drawable.green_circle_white_thinborder
            PlayerStatus.AWAY -> R.drawable.orange_circle_white_thinborder
        }
    }

    fun getRankIcon(rank: Rank) = getRankIconForLevel(rank.id)

    /**
     * Badge ids outside 1..5 get the grey mastery icon.
     */
    private fun getBadgeIcon(badgeId: Int): Int {
        return when (badgeId) {
            1 -> R.drawable.ic_badge_star
            2 -> R.drawable.ic_badge_diamond
            3 -> R.drawable.ic_badge_mastery
            4 -> R.drawable.ic_badge_win
            5 -> R.drawable.ic_badge_qualifier
            else -> R.drawable.ic_badge_mastery_grey
        }
    }

    /**
     * Any id other than 1 or 2 shows the jg1 icon.
     */
    fun getJuniorRankIcon(id: Int) = when (id) {
        1 -> R.drawable.ic_rank_jg2
        2 -> R.drawable.ic_rank_gm
        else -> R.drawable.ic_rank_jg1
    }

    /**
     * Ids 0, 1 and any unknown id all show the citizen icon.
     */
    fun getRankIconForLevel(id: Int) = when (id) {
        0 -> R.drawable.ic_rank_citizen
        1 -> R.drawable.ic_rank_citizen
        2 -> R.drawable.ic_rank_knight
        3 -> R.drawable.ic_rank_consul
        4 -> R.drawable.ic_rank_master
        else -> R.drawable.ic_rank_citizen
    }
}
