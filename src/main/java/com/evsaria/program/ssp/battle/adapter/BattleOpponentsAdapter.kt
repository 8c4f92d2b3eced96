/*
 * Shows a paged list of players as battle opponents, each row with a full name, profile image and
 * status icon. Items are keyed and diffed by playerId, and rows are bound through
 * ItemBattlePlayerBinding view holders. Selection state, toggleSelection and the listener come
 * from SelectablePagedAdapter. The constructor's selectable flag decides whether taps toggle
 * selection or go to the listener.
 */
package com.evsaria.program.ssp.battle.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemBattlePlayerBinding
import app.media.loadProfileImage
import com.evsaria.core.util.extensions.onCheckedChange
import com.evsaria.program.ssp.model.Player
import com.evsaria.program.ssp.util.KingdomUtils
import com.evsaria.util.SelectablePagedAdapter

class BattleOpponentsAdapter(
    private val selectable: Boolean
) : SelectablePagedAdapter<Player, BattleOpponentsAdapter.OpponentClickListener>(DIFF_CALLBACK) {
    /**
     * Uses the same identity as areItemsTheSame in DIFF_CALLBACK.
     */
    override fun getItemKey(item: Player): String = item.playerId

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int, inflater: LayoutInflater): RecyclerView.ViewHolder =
        ViewHolder(ItemBattlePlayerBinding.inflate(inflater, parent, false))

    override fun bindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int, item: Player) {
        (holder as BattleOpponentsAdapter.ViewHolder).bind(item)
    }

    inner class ViewHolder(private val view: ItemBattlePlayerBinding) :
        RecyclerView.ViewHolder(view.root) {

        fun bind(item: Player) {
            with(view) {
                nameText.text = "${item.firstName} ${item.lastName}"
                avatarImage.loadProfileImage(item.profileUrl)
                statusIcon.setImageResource(KingdomUtils.getPlayerStatusIcon(item.status))

                if (selectable) {
                    selectCheckBox.visibility = View.VISIBLE
                    // Only toggle the selection when the reported state differs from the item's current selection
                    selectCheckBox.onCheckedChange {
                        // The guard means only a real user change toggles; for example, checking
                        // an unselected item gives it=true and isSelected=false, so it toggles
                        // once.
                        if (isSelected(item) != it) {
                            toggleSelection(item)
                        }
                    }
                    // Set after the listener is attached, and the value always equals
                    // isSelected(item), so the guard above skips it and no toggle happens on bind.
                    selectCheckBox.isChecked = isSelected(item)
                }

                root.setOnClickListener {
                    if (selectable) {
                        toggleSelection(item)
                    } else {
                        listener?.onItemClick(item)
                    }
                }
            }
        }
    }

    interface OpponentClickListener : SelectablePagedAdapter.SelectionListener<Player>

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Player>() {
            override fun areContentsTheSame(
                oldItem: Player,
                newItem: Player
            ): Boolean {
                // Relies on Player's equals, so any difference it reports rebinds the row.
                return oldItem == newItem
            }

            override fun areItemsTheSame(
                oldItem: Player,
                newItem: Player
            ): Boolean {
                // Rows with the same playerId count as one item even when other fields change.
                return oldItem.playerId == newItem.playerId
            }
        }
    }
}
