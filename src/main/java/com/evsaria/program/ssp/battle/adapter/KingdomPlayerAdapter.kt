/*
 * Shows waiting-room players as a paged list, each row with a name, a picture, a status color and
 * four badge counts. The paged base class holds the items. createItemViewHolder inflates the row,
 * and bindItemViewHolder fills it from the KingdomPlayer at that position.
 */
package com.evsaria.program.ssp.battle.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.WaitingRoomPlayerItemBinding
import com.evsaria.program.ssp.util.KingdomUtils
import com.evsaria.util.DefaultPagedAdapter
import com.evsaria.program.ssp.battle.model.KingdomPlayer

class KingdomPlayerAdapter : DefaultPagedAdapter<KingdomPlayer>(diffCallback) {

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<KingdomPlayer>() {
            // Players are matched by id, so a player whose status or badge counts change is
            // updated in place instead of being removed and added again.
            override fun areItemsTheSame(oldItem: KingdomPlayer, newItem: KingdomPlayer): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: KingdomPlayer, newItem: KingdomPlayer): Boolean {
                return oldItem == newItem
            }
        }
    }

    override fun createItemViewHolder(
        parent: ViewGroup,
        viewType: Int,
        inflater: LayoutInflater
    ): RecyclerView.ViewHolder {
        val binding = WaitingRoomPlayerItemBinding.inflate(inflater, parent, false)
        return KingdomPlayerViewHolder(binding)
    }

    /**
     * The cast relies on createItemViewHolder, which returns only KingdomPlayerViewHolder.
     */
    override fun bindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int, item: KingdomPlayer) {
        (holder as KingdomPlayerViewHolder).bind(item)
    }

    inner class KingdomPlayerViewHolder(private val binding: WaitingRoomPlayerItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: KingdomPlayer) {
            // Every field is set on each bind, so a recycled row keeps nothing from the player it
            // showed before.
            binding.apply {
                playerView.setPlayerName(item.name)
                playerView.setPlayerImage(item.imageUrl)
                playerView.setStatusColor(KingdomUtils.getStatusColor(item.status))
                secondBadgeView.setCount(item.secondBadgeCount)
                firstBadgeView.setCount(item.firstBadgeCount)
                thirdBadgeView.setCount(item.thirdBadgeCount)
                fourthBadgeView.setCount(item.fourthBadgeCount)
            }
        }
    }
}
