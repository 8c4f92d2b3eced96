/*
 * Lists TopicNew values as paged rows with coloured dividers, a name and a mastery icon, framing
 * the selected topic in the highlight colour. DefaultPagedAdapter calls createItemViewHolder and
 * bindItemViewHolder, and each ViewHolder is bound with its position so it can check whether the
 * next item is selected. The base adapter holds the selection; a click stores the topic with
 * setSelectedItem and then notifies the listener.
 */
package com.evsaria.program.ssp.gradesubject.adapter

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemSelectTopicBinding
import com.evsaria.core.util.extensions.getColorFromAttr
import com.evsaria.core.util.extensions.setMastered
import com.evsaria.program.ssp.model.TopicNew
import com.evsaria.program.ssp.util.extension.setOnClick
import com.evsaria.ssp.R
import com.evsaria.util.DefaultPagedAdapter

/**
 * With the default startedOnly of false, every row's icon is hidden, because the icon needs both
 * this flag and the topic's started flag.
 */
class SelectTopicAdapter(
    private val startedOnly: Boolean = false
) : DefaultPagedAdapter<TopicNew>(topicDiffCallback) {

    override fun createItemViewHolder(
        parent: ViewGroup,
        viewType: Int,
        inflater: LayoutInflater
    ): ViewHolder {
        val binding = ItemSelectTopicBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    override fun bindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int, item: TopicNew) {
        (holder as ViewHolder).bind(item, position)
    }

    inner class ViewHolder(private val binding: ItemSelectTopicBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private val context: Context get() = binding.root.context

        fun bind(item: TopicNew, position: Int) {
            with(binding) {
                val borderColor = context.getColorFromAttr(R.attr.color_border)
                val highlightColor = context.getColorFromAttr(R.attr.color_highlight)

                val isThisSelected = isItemSelected(item)
                // A null from getItemAt is treated as an unselected next row.
                val isNextSelected = getItemAt(position + 1)?.let { isItemSelected(it) } ?: false

                val topColor = if (isThisSelected) highlightColor else borderColor
                // The bottom divider is shared with the next row's top edge. If row 3 is not
                // selected but row 4 is, row 3 gets a border-coloured top and a highlight bottom,
                // so row 4 appears framed.
                val bottomColor = if (isNextSelected) highlightColor else topColor

                // Only position 0 draws a top divider; every other row relies on the bottom
                // divider of the row above.
                topDivider.isVisible = if (position == 0) true else false
                topDivider.background = ColorDrawable(topColor)
                bottomDivider.background = ColorDrawable(bottomColor)

                titleText.text = item.name
                // Mastery styling is applied even when the icon is about to be hidden, so the icon
                // is already in the right state if it becomes visible on a later bind.
                iconImage.setMastered(item.mastered)
                iconImage.isVisible = item.started && startedOnly
                root.setOnClick {
                    setSelectedItem(item)
                    listener?.onItemClick(item)
                }
            }
        }
    }

    private class TopicDiffCallback : DiffUtil.ItemCallback<TopicNew>() {
        override fun areItemsTheSame(oldItem: TopicNew, newItem: TopicNew): Boolean {
            // Topics are matched by id; changes to name, mastered or started are caught by the
            // equals check below and trigger a rebind.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: TopicNew, newItem: TopicNew): Boolean {
            return oldItem == newItem
        }
    }

    companion object {
        private val topicDiffCallback = TopicDiffCallback()
    }
}
