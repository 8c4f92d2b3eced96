/*
 * Shows a paged list of skill-mastery entries on top of the shared DefaultPagedAdapter. It
 * overrides createItemViewHolder to build rows from a view binding and bindItemViewHolder to fill
 * them. Entries count as the same item when topicId matches and as unchanged when they are equal.
 */
package app.profile.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemSspNotificationTopicActivitiesBinding
import app.model.SkillMastery
import com.evsaria.util.DefaultPagedAdapter

class GoalListAdapter : DefaultPagedAdapter<SkillMastery>(diffCallback) {

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<SkillMastery>() {
            override fun areContentsTheSame(oldItem: SkillMastery, newItem: SkillMastery) = oldItem == newItem
            override fun areItemsTheSame(oldItem: SkillMastery, newItem: SkillMastery) = oldItem.topicId == newItem.topicId
        }
    }

    override fun bindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int, item: SkillMastery) {
        // The cast holds for holders made by createItemViewHolder below; a holder of any other
        // type throws ClassCastException.
        val viewHolder = holder as GoalViewHolder
        viewHolder.bind(item)
    }

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int, inflater: LayoutInflater): GoalViewHolder {
        val view = ItemSspNotificationTopicActivitiesBinding.inflate(inflater, parent, false)
        return GoalViewHolder(view)
    }

    inner class GoalViewHolder(private val binding: ItemSspNotificationTopicActivitiesBinding)
        : RecyclerView.ViewHolder(binding.root) {

        private val context = binding.root.context

        fun bind(item: SkillMastery) {
            binding.run {
                // The name goes into the subtitle and the subject into the title.
                subtitleText.text = item.name
                titleText.text = item.subject
                progressBar.progress = item.masteryLevel

                // The badge shows only at exactly 100. At 99, or any other value including one
                // above 100, it is hidden.
                if (item.masteryLevel == 100) {
                    iconImage.visibility = View.VISIBLE
                } else {
                    iconImage.visibility = View.GONE
                }
            }
        }
    }
}
