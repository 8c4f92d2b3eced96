/*
 * Shows battle types as a single-choice list in which the selected row is drawn activated.
 * Selection state lives in the paged base class. bind reads it through isItemSelected, and a click
 * writes it through setSelectedItem before telling the listener.
 */
package com.evsaria.program.ssp.battle.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemBattleTypeBinding
import com.evsaria.core.util.extensions.loadIcon
import com.evsaria.program.ssp.battle.model.BattleType
import com.evsaria.util.DefaultPagedAdapter

class BattleTypeAdapter : DefaultPagedAdapter<BattleType>(diffCallback) {

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<BattleType>() {
            // Rows are matched by id and redrawn when equals reports any change.
            override fun areItemsTheSame(oldItem: BattleType, newItem: BattleType): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: BattleType, newItem: BattleType): Boolean {
                return oldItem == newItem
            }
        }
    }

    override fun createItemViewHolder(
        parent: ViewGroup,
        viewType: Int,
        inflater: LayoutInflater
    ): RecyclerView.ViewHolder {
        val binding = ItemBattleTypeBinding.inflate(inflater, parent, false)
        return BattleTypeViewHolder(binding)
    }

    override fun bindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int, item: BattleType) {
        (holder as BattleTypeViewHolder).bind(item)
    }

    inner class BattleTypeViewHolder(private val view: ItemBattleTypeBinding) : RecyclerView.ViewHolder(view.root) {
        private val context = view.root.context
        fun bind(item: BattleType) {
            // This is read once per bind, so the click handler below acts on the selection as it
            // stood when the row was last bound.
            val isSelected = isItemSelected(item)
            view.root.apply {

                isActivated = isSelected
                setOnClickListener {
                    // Tapping the row that is already selected skips setSelectedItem but still
                    // calls the listener, so a repeated tap is reported again.
                    if (isSelected.not()) {
                        setSelectedItem(item)
                    }

                    listener?.onItemClick(item)
                }
            }

            view.imageView.loadIcon(item.icon)
            // title and detail are string resource ids. title fills descriptionText, and detail
            // fills typeNameText.
            view.descriptionText.text = context.getString(item.title)
            view.typeNameText.text = context.getString(item.detail)
        }
    }
}
