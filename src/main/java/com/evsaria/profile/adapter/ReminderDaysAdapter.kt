/*
 * Binds ReminderDays items into selectable rows. Selection state lives in the
 * SelectablePagedAdapter base, which this class reaches through isSelected and toggleSelection.
 * Clicking a row toggles its item. In BACKGROUND mode, a selected row is shown by an activated
 * background and a visible check image. In CHECKED mode, the check view and background stay
 * visible and only the icon changes. The diff callback matches rows by id and compares their
 * contents with equals.
 */
package com.evsaria.profile.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.ReminderDaysItemBinding
import com.evsaria.R
import com.evsaria.core.util.extensions.setImageResource
import com.evsaria.profile.model.ReminderDays
import com.evsaria.util.SelectablePagedAdapter

/**
 * Defaults to BACKGROUND, so callers that pass nothing get the activated-background style.
 */
class ReminderDaysAdapter(
    private val selectionMode: SelectionMode = SelectionMode.BACKGROUND
) :
    SelectablePagedAdapter<ReminderDays, ReminderDaysAdapter.ItemSelectionListener>(
        diffCallback
    ) {

    enum class SelectionMode {
        BACKGROUND, CHECKED
    }

    interface ItemSelectionListener : SelectablePagedAdapter.SelectionListener<ReminderDays>

    override fun createItemViewHolder(
        parent: ViewGroup,
        viewType: Int,
        inflater: LayoutInflater
    ): RecyclerView.ViewHolder {
        val binding =
            ReminderDaysItemBinding.inflate(
                inflater,
                parent,
                false
            )
        return ReminderDaysViewHolder(
            binding
        )
    }

    /**
     * The numeric id as text; items that share an id get the same key.
     */
    override fun getItemKey(item: ReminderDays): String {
        return item.id.toString()
    }

    /**
     * The cast holds because every holder is created by createItemViewHolder.
     */
    override fun bindItemViewHolder(
        holder: RecyclerView.ViewHolder, position: Int, item: ReminderDays
    ) {
        (holder as ReminderDaysViewHolder).bind(
            item
        )
    }

    inner class ReminderDaysViewHolder(val view: ReminderDaysItemBinding) :
        RecyclerView.ViewHolder(view.root) {

        fun bind(item: ReminderDays) {
            val isSelected =
                isSelected(item)

            view.dayLabel.text = item.day

            // The listener is set again on every bind, so a recycled row toggles the item it now
            // shows rather than the one it showed before.
            itemView.setOnClickListener { toggleSelection(item) }

            if (selectionMode == SelectionMode.BACKGROUND)
                itemView.isActivated = isSelected

            if (selectionMode == SelectionMode.BACKGROUND)
                view.imageViewChecked.isVisible = isSelected

            if (selectionMode == SelectionMode.CHECKED) {
                // An unselected item passes a null icon to the setImageResource extension instead
                // of hiding the view. For example, an unselected day keeps imageViewChecked
                // visible with no check drawable passed.
                val icon = if (isSelected) R.drawable.ic_circle_check_reminder else null
                view.imageViewChecked.isVisible = true
                view.layoutBg.isVisible = true
                view.imageViewChecked.setImageResource(icon)
            }
        }
    }

    companion object {
        private val diffCallback: DiffUtil.ItemCallback<ReminderDays> =
            object : DiffUtil.ItemCallback<ReminderDays>() {
                override fun areItemsTheSame(
                    oldItem: ReminderDays,
                    newItem: ReminderDays
                ): Boolean {
                    return oldItem.id == newItem.id
                }

                override fun areContentsTheSame(
                    oldItem: ReminderDays,
                    newItem: ReminderDays
                ): Boolean {
                    // Relies on ReminderDays equality, so any difference it detects rebinds the
                    // row even when the id is the same.
                    return oldItem == newItem
                }
            }
    }
}

/** The day's background, shown behind the check circle. */
private val ReminderDaysItemBinding.layoutBg get() = itemLayout
