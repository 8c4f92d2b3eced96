/*
 * Shows a fixed list of group battle players, each row with a name, a score line, a profile
 * picture and a horizontal strip built from that player's answers. The list comes only through the
 * constructor, and no method here replaces it.
 */
package com.evsaria.program.ssp.battle.adapter

import com.evsaria.program.ssp.battle.model.socket.server.GroupBattlePlayer
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.TopicListBinding
import app.media.loadProfileImage
import com.evsaria.ssp.R

class BattlePlayerDetailsAdapter(
    private val context: Context, private var players: List<GroupBattlePlayer>
) : RecyclerView.Adapter<BattlePlayerDetailsAdapter.PlayerDetailsViewHolder>() {

    override fun onBindViewHolder(holder: PlayerDetailsViewHolder, position: Int) {
        holder.bind(players[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlayerDetailsViewHolder {
        val binding: TopicListBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_group_vs_group_battle_quiz_result_player_details,
            parent,
            false
        )
        return PlayerDetailsViewHolder(binding)
    }

    override fun getItemCount(): Int = players.size

    inner class PlayerDetailsViewHolder(private val binding: TopicListBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(player: GroupBattlePlayer) {
            binding.apply {
                titleText.text = player.name
                // Here context is the adapter's constructor Context. The score string gets
                // correctCount and then totalCount as its two format arguments.
                bodyHtmlText.text = context.getString(
                    R.string.group_battle_result_count,
                    player.correctCount,
                    player.totalCount
                )
                iconImage.loadProfileImage(player.imageUrl)
                topicsRecyclerView.apply {
                    // Inside this apply, context resolves to the inner RecyclerView's own context,
                    // not to the adapter's.
                    layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                    // Each bind creates a new adapter from this player's answers, so a recycled
                    // row drops the previous player's strip.
                    adapter = AnswerProgressAdapter(
                        player.answers
                    )
                }
            }
        }
    }
}
