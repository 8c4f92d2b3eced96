/*
 * Lists Grade values as paged text rows separated by coloured dividers, framing the selected grade
 * in the highlight colour. DefaultPagedAdapter calls createItemViewHolder and bindItemViewHolder,
 * and each ViewHolder is bound with its position so it can check whether the next item is
 * selected. Selection is kept by the base adapter; a click records it with setSelectedItem and
 * then tells the listener.
 */
package com.evsaria.program.ssp.gradesubject.adapter

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SelectGradeItemBinding
import app.model.Grade
import com.evsaria.core.util.extensions.getColorFromAttr
import com.evsaria.program.ssp.util.extension.setOnClick
import com.evsaria.ssp.R
import com.evsaria.util.DefaultPagedAdapter

class SelectGradeAdapter : DefaultPagedAdapter<Grade>(gradeDiffCallback) {

    override fun createItemViewHolder(
        parent: ViewGroup,
        viewType: Int,
        inflater: LayoutInflater
    ): ViewHolder {
        val binding = SelectGradeItemBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    override fun bindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int, item: Grade) {
        (holder as ViewHolder).bind(item, position)
    }

    inner class ViewHolder(private val binding: SelectGradeItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Read from the row's view on each use, so colours resolve against the current theme of
         * the list's context.
         */
        private val context: Context get() = binding.root.context

        fun bind(item: Grade, position: Int) {
            with(binding) {
                val borderColor = context.getColorFromAttr(R.attr.color_border)
                val highlightColor = context.getColorFromAttr(R.attr.color_highlight)

                val isThisSelected = isItemSelected(item)
                // When getItemAt gives null, the next row counts as unselected.
                val isNextSelected = getItemAt(position + 1)?.let { isItemSelected(it) } ?: false

                // A row's bottom divider is also the top edge of the row below, so it turns
                // highlight when either row is selected. With rows 0 to 2 and row 1 selected: row
                // 0 is border on top and highlight below, row 1 is highlight on both, and row 2 is
                // border on both.
                val topColor = if (isThisSelected) highlightColor else borderColor
                val bottomColor = if (isNextSelected) highlightColor else topColor

                // Only the first row shows its top divider; every later row's top edge is drawn by
                // the previous row's bottom divider.
                topDivider.isVisible = if (position == 0) true else false
                topDivider.background = ColorDrawable(topColor)
                bottomDivider.background = ColorDrawable(bottomColor)

                titleText.text = item.levelName
                root.setOnClick {
                    setSelectedItem(item)
                    listener?.onItemClick(item)
                }
            }
        }
    }

    private class GradeDiffCallback : DiffUtil.ItemCallback<Grade>() {
        override fun areItemsTheSame(oldItem: Grade, newItem: Grade): Boolean {
            // Grades are matched by levelId, so renaming a level updates its row instead of
            // replacing it.
            return oldItem.levelId == newItem.levelId
        }

        override fun areContentsTheSame(oldItem: Grade, newItem: Grade): Boolean {
            return oldItem == newItem
        }
    }

    companion object {
        private val gradeDiffCallback = GradeDiffCallback()
    }
}

// The row's views under the names the adapter gives them
private val SelectGradeItemBinding.topDivider get() = dividerTop
private val SelectGradeItemBinding.bottomDivider get() = dividerBottom
private val SelectGradeItemBinding.titleText get() = gradeText
