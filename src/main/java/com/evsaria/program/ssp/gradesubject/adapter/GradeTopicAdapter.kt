/*
 * Renders a paged list of SubjectNew rows, each showing a name and an icon. DefaultPagedAdapter
 * hands row creation and binding to createItemViewHolder and bindItemViewHolder, which inflate
 * SubjectItemBinding and let TopicViewHolder fill it. Selection state lives in the base adapter:
 * isItemSelected sets each row's activated state, and a click records the item with
 * setSelectedItem before the listener hears of it.
 */
package com.evsaria.program.ssp.gradesubject.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SubjectItemBinding
import app.model.SubjectNew
import com.evsaria.core.util.extensions.loadImage
import com.evsaria.ssp.R
import com.evsaria.util.DefaultPagedAdapter

class GradeTopicAdapter : DefaultPagedAdapter<SubjectNew>(diffCallback) {

    override fun createItemViewHolder(
        parent: ViewGroup,
        viewType: Int,
        inflater: LayoutInflater
    ): RecyclerView.ViewHolder {
        val binding = SubjectItemBinding.inflate(inflater, parent, false)
        return TopicViewHolder(binding)
    }

    override fun bindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int, item: SubjectNew) {
        (holder as TopicViewHolder).bind(item)
    }

    inner class TopicViewHolder(private val binding: SubjectItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: SubjectNew) {
            with(binding) {
                // Activated state is set on every bind, so a recycled view never keeps the state
                // of the subject it showed before.
                root.isActivated = isItemSelected(item)
                root.setOnClickListener {
                    // The selection is recorded before the listener runs, so a listener that reads
                    // it already sees this item.
                    setSelectedItem(item)
                    listener?.onItemClick(item)
                }

                subjectName.text = item.name
                subjectIcon.loadImage(item.icon, R.drawable.placeholder_file)
            }
        }
    }

    private class GradeTopicDiffCallback : DiffUtil.ItemCallback<SubjectNew>() {
        override fun areItemsTheSame(oldItem: SubjectNew, newItem: SubjectNew): Boolean {
            // Rows are matched by id, so a subject whose other fields change is rebound in place
            // rather than removed and inserted.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: SubjectNew, newItem: SubjectNew): Boolean {
            // Any difference under SubjectNew's equals makes DiffUtil rebind that row.
            return oldItem == newItem
        }
    }

    companion object {
        /**
         * The callback has no state, so one instance serves every adapter of this class.
         */
        private val diffCallback = GradeTopicDiffCallback()
    }
}

// The row's views under the names the adapter gives them
private val SubjectItemBinding.subjectName get() = subjectLabel
private val SubjectItemBinding.subjectIcon get() = subject
