/*
 * Lists previously searched words, and each row shows the query text and reports a tap on it to
 * the base adapter's listener. Rows are inflated and bound through the DefaultPagedAdapter hooks,
 * and DiffUtil matches entries by their id.
 */
package app.dictionary.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemRecentWordsDictionaryBinding
import com.evsaria.program.ssp.model.RecentQuery
import com.evsaria.util.DefaultPagedAdapter

class RecentQueryAdapter : DefaultPagedAdapter<RecentQuery>(diffCallback) {

    override fun createItemViewHolder(
        parent: ViewGroup,
        viewType: Int,
        inflater: LayoutInflater
    ): RecyclerView.ViewHolder {
        val view = ItemRecentWordsDictionaryBinding.inflate(inflater, parent, false)
        return RecentQueryViewHolder(view)
    }

    override fun bindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int, item: RecentQuery) {
        (holder as RecentQueryViewHolder).bind(item)
    }

    inner class RecentQueryViewHolder(private val binding: ItemRecentWordsDictionaryBinding) : RecyclerView.ViewHolder(binding.root) {

        private val context = binding.root.context

        fun bind(item: RecentQuery) {
            binding.wordText.text = item.queryText
            // The ?. call makes a tap do nothing until a listener has been set. The lambda
            // captures this row's item, so a rebind replaces it with the new one.
            binding.wordText.setOnClickListener { listener?.onItemClick(item) }
        }

    }

    private class RecentQueryDiffCallback : DiffUtil.ItemCallback<RecentQuery>() {

        /**
         * Both checks compare only the id, so an entry that keeps its id is treated as unchanged
         * and is not rebound.
         */
        override fun areContentsTheSame(oldItem: RecentQuery, newItem: RecentQuery): Boolean = oldItem.id == newItem.id

        override fun areItemsTheSame(oldItem: RecentQuery, newItem: RecentQuery): Boolean = oldItem.id == newItem.id

    }

    companion object {
        private val diffCallback = RecentQueryDiffCallback()
    }
}
