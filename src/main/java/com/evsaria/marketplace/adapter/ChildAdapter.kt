/*
 * Shows a fixed list of child entries in a RecyclerView, each row pairing a title with its count.
 * Every row tap goes through onItemClicked. It passes the item to the constructor's clickListener
 * only for the two type strings it matches, so taps on other types are ignored. The list is taken
 * once at construction and cannot be replaced here.
 */
package com.evsaria.marketplace.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.evsaria.R
import app.databinding2.DualTextBinding
import com.evsaria.marketplace.model.MarketChildItem

class ChildAdapter(
    list: List<MarketChildItem>,
    private val clickListener: (MarketChildItem) -> Unit,
) : RecyclerView.Adapter<ChildAdapter.ChildViewHolder>() {


    /**
     * getItemCount and onBindViewHolder both read this list, and positions index it directly.
     */
    private var items: List<MarketChildItem> = list

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChildViewHolder {
        val binding = DataBindingUtil.inflate<DualTextBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_market_expandable_list_child,
            parent,
            false
        )
        return ChildViewHolder(binding)
    }


    override fun onBindViewHolder(holder: ChildViewHolder, position: Int) {
        holder.bind(items[position])
    }

    inner class ChildViewHolder(private val binding: DualTextBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: MarketChildItem) {
            binding.primaryText.setText(item.title)
            // The count is shown as decimal text, so 5 becomes "5".
            binding.secondaryText.setText(item.count.toString())
            // The listener is set again on every bind, so a recycled row reports the item it shows
            // now rather than an earlier one.
            binding.root.setOnClickListener { onItemClicked(item, it, this@ChildAdapter) }
        }

        // Only data and voucher entries are clickable.
        private fun onItemClicked(item: MarketChildItem, view: View, adapter: ChildAdapter) {
            // The match is exact and case-sensitive, so a type of "data" falls through and nothing
            // happens.
            when (item.type) {
                "Data", "Voucher" -> {
                    adapter.clickListener(item)
                }
            }
        }

    }
}
