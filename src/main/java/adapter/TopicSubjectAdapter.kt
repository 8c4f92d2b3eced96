/*
 * Supplies DefaultPagedAdapter with one row per SkillMastery. createItemViewHolder inflates the
 * row, and bindItemViewHolder hands the item to TopicViewHolder, which fills the texts, progress
 * and badge and sends taps to the adapter's listener. The diff callback matches rows by topic, so
 * paged updates redraw only the topics whose data changed.
 */
package adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemSspNotificationTopicActivitiesBinding
import app.model.SkillMastery
import com.evsaria.util.DefaultPagedAdapter
import com.evsaria.util.PagedItemAdapter

/**
 * The topics the learner has trained (train settings, activities tab): subject, topic, mastery
 * progress, and the mastery badge once mastered. A tap on a topic goes to [listener].
 */
class TopicSubjectAdapter : DefaultPagedAdapter<SkillMastery>(diffCallback) {

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int, inflater: LayoutInflater): RecyclerView.ViewHolder =
        TopicViewHolder(ItemSspNotificationTopicActivitiesBinding.inflate(inflater, parent, false))

    /**
     * The cast relies on createItemViewHolder building a TopicViewHolder whatever the viewType.
     */
    override fun bindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int, item: SkillMastery) {
        (holder as TopicViewHolder).bind(item)
    }

    inner class TopicViewHolder(private val binding: ItemSspNotificationTopicActivitiesBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: SkillMastery) {
            binding.titleText.text = item.subject // subject_name_tv
            binding.subtitleText.text = item.name // topic_name_tv
            // Levels outside 0 to 100 are clamped: 130 fills the bar and -5 leaves it empty.
            binding.progressBar.progress = item.masteryLevel.coerceIn(0, 100)
            // INVISIBLE keeps the badge's space in the layout while it is hidden.
            binding.iconImage.visibility = if (item.mastered) View.VISIBLE else View.INVISIBLE // mastery_normal
            // The listener is looked up at tap time; with none set, the tap does nothing.
            binding.root.setOnClickListener { getListener()?.onItemClick(item) }
        }
    }

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<SkillMastery>() {
            override fun areItemsTheSame(oldItem: SkillMastery, newItem: SkillMastery) = oldItem.topicId == newItem.topicId

            override fun areContentsTheSame(oldItem: SkillMastery, newItem: SkillMastery) = oldItem == newItem
        }
    }
}
