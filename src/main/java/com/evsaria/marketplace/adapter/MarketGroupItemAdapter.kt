/*
 * Lists market groups as expandable rows, each with a title, an icon and a nested list of its
 * child entries. Binding a group builds a ChildAdapter for that group's items. It wraps the child
 * callback so the caller receives both the group and the chosen child. Tapping a header shows or
 * hides the nested list and swaps the arrow icon. That visibility is the only expansion state, so
 * a rebind returns the row to collapsed.
 */
package com.evsaria.marketplace.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.evsaria.R
import com.evsaria.core.util.extensions.loadImage
import com.evsaria.marketplace.model.MarketGroupItem
import app.databinding2.ExpandableNetworkBindingBase
import com.evsaria.marketplace.model.MarketChildItem

class MarketGroupItemAdapter(
    private val clickListener: (MarketGroupItem, MarketChildItem) -> Unit,
) : RecyclerView.Adapter<MarketGroupItemAdapter.ViewHolder>() {

    /**
     * The list starts as every MarketGroupItem value in declaration order, and assigning a new
     * list redraws all rows.
     */
    var items: List<MarketGroupItem> =
        MarketGroupItem.values().toList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<ExpandableNetworkBindingBase>(
            LayoutInflater.from(parent.context),
            R.layout.item_market_expandable_list_group,
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position)
    }

    inner class ViewHolder(private val binding: ExpandableNetworkBindingBase) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int) {
            val item = items[position]
            binding.titleTextView.setText(item.displayName)
            binding.iconImageView.setImageResource(item.icon)
            // A new child adapter is built on each bind, which keeps the nested list in step with
            // the group this recycled row now shows.
            val adapter = ChildAdapter(item.items) {
                clickListener(item, it)
            }
            binding.itemsRecyclerView.adapter = adapter
            // Each bind starts collapsed with the right arrow, which is the state toggleChildren
            // expects to read.
            binding.itemsRecyclerView.visibility = View.GONE
            binding.arrowImageView.setImageResource(R.drawable.ic_arrow_right_outline)
            binding.headerLayout.setOnClickListener { toggleChildren(this, it) }
        }

        private fun toggleChildren(holder: ViewHolder, view: View) {
            // VISIBLE counts as expanded and anything else as collapsed, so the first tap after a
            // bind expands the row.
            val expanded = holder.binding.itemsRecyclerView.visibility == View.VISIBLE
            holder.binding.itemsRecyclerView.visibility = if (expanded) View.GONE else View.VISIBLE
            holder.binding.arrowImageView.setImageResource(
                when {
                    expanded -> R.drawable.ic_arrow_right_outline
                    else -> R.drawable.ic_arrow_down_wallet
                }
            )
        }
    }
}
