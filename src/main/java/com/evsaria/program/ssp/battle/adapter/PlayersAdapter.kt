/*
 * Shows the ranked results of a group battle, one row per player with a position, name, score,
 * picture and a winner mark. The list arrives through the constructor and can be swapped with
 * setPlayers or updatePlayers, and either one redraws every row. During bind, the player's rank
 * picks both backgrounds through two private lookups, so the top three ranks get their own
 * styling.
 */
package com.evsaria.program.ssp.battle.adapter

import com.evsaria.program.ssp.battle.model.socket.server.GroupBattlePlayer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.HtmlInfoBinding2
import com.evsaria.program.ssp.battle.adapter.NumberExtensions
import com.evsaria.program.ssp.battle.adapter.ViewExtensions
import com.evsaria.core.util.extensions.loadImageWithPlaceholder
import com.evsaria.ssp.R

class PlayersAdapter(
    private var players: List<GroupBattlePlayer>
) : RecyclerView.Adapter<PlayersAdapter.BattleResultPlayerViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BattleResultPlayerViewHolder {
        val binding: HtmlInfoBinding2 = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_group_battle_result_player,
            parent,
            false
        )
        return BattleResultPlayerViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BattleResultPlayerViewHolder, position: Int) {
        holder.bind(players[position])
    }

    /** [setPlayers] under the name the group result calls. */
    fun updatePlayers(players: List<GroupBattlePlayer>) = setPlayers(players)

    /**
     * Replaces the whole list and redraws all rows at once, with no per-item diff or animation.
     */
    fun setPlayers(players: List<GroupBattlePlayer>) {
        this.players = players
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = players.size

    inner class BattleResultPlayerViewHolder(private val binding: HtmlInfoBinding2) :
        RecyclerView.ViewHolder(binding.root) {
        private val context = binding.root.context

        fun bind(player: GroupBattlePlayer) {
            binding.apply {
                // The content background comes from the rank through getBackgroundForResource,
                // which returns the drawable resource id.
                ViewExtensions.setBackgroundCompat(
                    backgroundView,
                    context.getDrawable(getBackgroundForResource(player.rank))
                )

                // The position label is the rank passed through NumberExtensions.ordinalSuffix.
                // Its background comes from getPositionBackgroundForResource.
                positionTextView.text = NumberExtensions.ordinalSuffix(player.rank)

                ViewExtensions.setBackgroundCompat(
                    positionTextView,
                    context.getDrawable(getPositionBackgroundForResource(player.rank))
                )

                titleText.text = player.name
                // The score string gets correctCount and then totalCount as its two format
                // arguments.
                bodyText.text = context.getString(
                    R.string.group_battle_result_count,
                    player.correctCount,
                    player.totalCount
                )
                profileImage.loadImageWithPlaceholder(
                    player.imageUrl, R.drawable.profile_image_placeholder
                )
                // Only rank 1 shows winImage. Every other rank hides it with GONE, so it takes no
                // space.
                winImage.visibility = if (player.rank == 1) View.VISIBLE else View.GONE
            }
        }

        /**
         * Example: rank 2 returns the 2nd position drawable, while rank 5, rank 0 or any other
         * value outside 1 to 3 falls through to the generic one.
         */
        private fun getPositionBackgroundForResource(rank: Int): Int {
            return when (rank) {
                1 -> R.drawable.background_group_battle_result_position_1st
                2 -> R.drawable.background_group_battle_result_position_2nd
                3 -> R.drawable.background_group_battle_result_position_3rd
                else -> R.drawable.background_group_battle_result_position
            }
        }

        /**
         * Follows the same pattern as the position lookup, with 1, 2, 3 and a fallback, so both
         * backgrounds of a row always match its rank tier.
         */
        private fun getBackgroundForResource(rank: Int): Int {
            return when (rank) {
                1 -> R.drawable.background_group_battle_result_content_1st
                2 -> R.drawable.background_group_battle_result_content_2nd
                3 -> R.drawable.background_group_battle_result_content_3rd
                else -> R.drawable.background_group_battle_result_content
            }
        }
    }
}
