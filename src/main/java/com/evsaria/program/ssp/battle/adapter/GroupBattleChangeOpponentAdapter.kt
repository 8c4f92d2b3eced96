package com.evsaria.program.ssp.battle.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.evsaria.program.ssp.util.extension.setOnClick
import com.evsaria.ssp.R
import app.databinding.SingleButtonBinding
import com.evsaria.program.ssp.battle.model.socket.server.GroupBattlePlayer as BattlePlayer

class GroupBattleChangeOpponentAdapter(players: List<BattlePlayer>, private val listener: (BattlePlayer) -> Unit) :
    RecyclerView.Adapter<GroupBattleChangeOpponentAdapter.ViewHolder>() {

    /**
     * Starts with the constructor list and is replaced wholesale by updatePlayers.
     */
    private var players: List<BattlePlayer> = players

    fun updatePlayers(list: List<BattlePlayer>) {
        players = list
        // Redraws every row. There is no diffing, so even a one-item change rebinds all.
        notifyDataSetChanged()
    }

    inner class ViewHolder(private val binding: SingleButtonBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(player: BattlePlayer) {
            binding.actionButton.text = player.name
            // The whole row handles the click, not just actionButton. The handler passes the
            // player bound here.
            binding.root.setOnClick {
                listener(player)
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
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
