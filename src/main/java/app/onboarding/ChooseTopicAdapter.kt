/*
 * Lists topic names for single selection, highlights the tapped row and passes the whole Topic to
 * the fragment. As in the subject list, a tap rebinds only the previous and the new row. setTopics
 * clears the selection every time, even when the same list comes back.
 */
package app.onboarding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.learning.Topic
import com.evsaria.R
import com.evsaria.onboarding.fragment.ChooseSubjectFragment

class ChooseTopicAdapter(
    private val fragment: ChooseSubjectFragment,
    private var topics: List<Topic> = emptyList()
) : RecyclerView.Adapter<ChooseTopicAdapter.ChooseTopicViewHolder>() {

    /**
     * -1 marks no selection and matches no row index.
     */
    private var selectedPosition = -1

    override fun onBindViewHolder(holder: ChooseTopicViewHolder, position: Int) {
        holder.title.text = topics[position].name
        // Set before the check so a recycled row loses any highlight left from an earlier bind.
        holder.section.setBackgroundResource(R.drawable.wallet_payment_option_default_background)
        if (selectedPosition == position) {
            holder.section.setBackgroundResource(R.drawable.wallet_payment_sub_section_selected_background)
        }

        holder.itemView.setOnClickListener {
            val previouslySelectedPosition = selectedPosition
            selectedPosition = position
            // With topic 1 selected, tapping 3 stores 3 and rebinds rows 1 and 3 only.
            notifyItemChanged(previouslySelectedPosition)
            notifyItemChanged(position)
            fragment.onTopicSelected(topics[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChooseTopicViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_choose_topics, parent, false)
        return ChooseTopicViewHolder(view)
    }

    override fun getItemCount() = topics.size

    /**
     * selectedPosition is cleared, so no index stays highlighted in the new list.
     */
    fun setTopics(topicResponse: List<Topic>) {
        topics = topicResponse
        selectedPosition = -1
        notifyDataSetChanged()
    }

    /**
     * Looks up the title and section once per inflated row.
     */
    class ChooseTopicViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.item_choose_topic_text_view)
        val section: ConstraintLayout = view.findViewById(R.id.item_choose_topic_section)
    }
}
