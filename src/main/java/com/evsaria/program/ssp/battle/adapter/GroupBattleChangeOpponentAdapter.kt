/*
 * Lists group battle players as buttons labelled with each player's name, and passes the tapped
 * player to the listener given at construction. The starting list comes from the constructor and
 * can be swapped later with updatePlayers, which redraws all rows.
 */
package com.evsaria.program.ssp.battle.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.evsaria.program.ssp.util.extension.setOnClick
import com.evsaria.ssp.R
import app.databinding.SingleButtonBinding
import com.evsaria.program.ssp.battle.model.socket.server.GroupBattlePlayer

class GroupBattleChangeOpponentAdapter(players: List<GroupBattlePlayer>, private val listener: (GroupBattlePlayer) -> Unit) :
    RecyclerView.Adapter<GroupBattleChangeOpponentAdapter.ViewHolder>() {

    private var players: List<GroupBattlePlayer> = players

    fun updatePlayers(list: List<GroupBattlePlayer>) {
        players = list
        // A full refresh is used, so the old and new lists need no matching items or order.
        notifyDataSetChanged()
    }

    inner class ViewHolder(private val binding: SingleButtonBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(player: GroupBattlePlayer) {
            binding.actionButton.text = player.name
            // The click is set on the row root, not on the button itself, so the button's own
            // touch handling decides whether a tap on it reaches this handler.
            binding.root.setOnClick {
                listener(player)
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The player object is fetched at bind time, so the click reports the player that was at
        // this position when the row was last bound.
        holder.bind(players[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<SingleButtonBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_battle_change_opponent,
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int = players.size
}
