/*
 * Renders program topics as cards showing a title, a mastery percentage, a progress bar, a styled
 * action button and earned badges, and reports button taps to a TopicListener. Every bind runs
 * reset first because bind only ever makes badges and icons visible, and reset hides them again
 * for a recycled holder. Mastery is clamped to 0–100 and then picks a styling: not started, in
 * progress (red below 50, orange from 50), or full mastery split on isMastered. setTopics swaps
 * the list and redraws all rows.
 */
package app.test

import com.evsaria.programs.dto.*
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.TopicMasteryBinding
import com.evsaria.R
import com.evsaria.core.util.extensions.getCompatDrawable
import com.evsaria.core.util.extensions.setBackgroundFromResource
import com.evsaria.core.util.extensions.setTextColorRes
import com.evsaria.programs.dto.ProgramTopic

class TopicAdapter(
    private var topicList: List<ProgramTopic>,
    private var topicListener: TopicListener,
) : RecyclerView.Adapter<TopicAdapter.TopicViewHolder>() {

    interface TopicListener {
        fun onTopicSelected(topic: ProgramTopic)
    }

    inner class TopicViewHolder(private val topicBinding: TopicMasteryBinding) : RecyclerView.ViewHolder(topicBinding.root) {
        fun bind(topic: ProgramTopic) {
            topicBinding.topicTitle.text = topic.name

            // Null mastery counts as not started, and values outside 0..100 are clamped. For
            // example, 130 shows 100% and -5 shows 0%.
            var currentMastery = topic.masteryLevel ?: 0

            if (currentMastery > 100) {
                currentMastery = 100
            }
            if (currentMastery < 0) {
                currentMastery = 0
            }

            // The label uses the clamped value, so it never reads above 100% or below 0%.
            topicBinding.masteryLevel.text = "$currentMastery%"

            when (currentMastery) {
                0 -> {
                    topicBinding.topicButton.text = topicBinding.topicButton.context.getString(R.string.start)
                    topicBinding.topicButton.setTextColorRes(R.color.black)
                    topicBinding.topicButton.setBackgroundFromResource(R.drawable.button_topic_grey_solid)
                    // This branch sets no mastery colour, so the text keeps the topic_start_button
                    // colour that reset applied.
                    topicBinding.progressBar.progress = 0
                }

                in 1..99 -> {
                    topicBinding.topicButton.text = context.getString(R.string.continue_button)
                    topicBinding.topicButton.setTextColorRes(R.color.white)

                    // Example: 50 turns orange, while 49 stays red.
                    if (currentMastery >= 50) {
                        topicBinding.masteryLevel.setTextColorRes(R.color.dashboard_orange)
                        topicBinding.topicButton.setBackgroundFromResource(R.drawable.button_topic_orange_solid)
                        topicBinding.progressBar.progressDrawable = context.getCompatDrawable(R.drawable.progressbar_topic_orange)
                    } else {
                        topicBinding.masteryLevel.setTextColorRes(R.color.new_accent_color)
                        topicBinding.topicButton.setBackgroundFromResource(R.drawable.button_red_curved)
                        topicBinding.progressBar.progressDrawable = context.getCompatDrawable(R.drawable.progressbar_topic_red)

                    }
                    topicBinding.progressBar.progress = currentMastery
                }

                99 , 100-> {
                    // Both full-mastery cases show the green styling and swap the percentage for
                    // the mastered icon. Only a mastered topic also shows the mastery badge and
                    // the mastered_ string instead of certify.
                    if (topic.isMastered) {
                        topicBinding.topicButton.text = topicBinding.topicButton.context.getString(R.string.mastered_)
                        topicBinding.topicButton.setTextColorRes(R.color.white)
                        topicBinding.topicButton.setBackgroundFromResource(R.drawable.button_green_curved)

                        topicBinding.masteryLevel.setTextColorRes(R.color.new_primary_color)
                        topicBinding.progressBar.progressDrawable = context.getCompatDrawable(R.drawable.progressbar_topic_green)
                        topicBinding.progressBar.progress = 100

                        topicBinding.topicMasterybadge.visibility = View.VISIBLE
                        topicBinding.masteredIcon.visibility = View.VISIBLE
                        topicBinding.masteryLevel.visibility = View.INVISIBLE
                    } else {
                        topicBinding.topicButton.text = topicBinding.topicButton.context.getString(R.string.certify)
                        topicBinding.topicButton.setTextColorRes(R.color.white)
                        topicBinding.topicButton.setBackgroundFromResource(R.drawable.button_green_curved)

                        topicBinding.masteryLevel.setTextColorRes(R.color.new_primary_color)
                        topicBinding.progressBar.progressDrawable = context.getCompatDrawable(R.drawable.progressbar_topic_green)
                        topicBinding.progressBar.progress = 100

                        topicBinding.masteredIcon.visibility = View.VISIBLE
                        topicBinding.masteryLevel.visibility = View.INVISIBLE
                    }
                }
            }

            // Badges are only shown once the topic has been started
            if (currentMastery != 0) {
                // Each badge flag must equal exactly 1 to show. A null badges object or any other
                // value leaves the badge as reset left it, invisible.
                if (topic.badges?.bronze == 1) {
                    topicBinding.bronzeBadge.visibility = View.VISIBLE
                }
                if (topic.badges?.silver == 1) {
                    topicBinding.silverBadge.visibility = View.VISIBLE
                }
                if (topic.badges?.gold == 1) {
                    topicBinding.goldBadge.visibility = View.VISIBLE
                }
            }
            // A new listener replaces the old one on every bind, so a recycled button reports the
            // topic it now shows.
            topicBinding.topicButton.setOnClickListener { onTopicClicked(topic, it) }
        }

        /**
         * Restores the default state that bind relies on: mastery badge gone, medal badges and
         * icon invisible, percentage visible as "0" in the start colour.
         */
        fun reset() {
            topicBinding.topicMasterybadge.visibility = View.GONE
            topicBinding.bronzeBadge.visibility = View.INVISIBLE
            topicBinding.silverBadge.visibility = View.INVISIBLE
            topicBinding.goldBadge.visibility = View.INVISIBLE
            topicBinding.masteredIcon.visibility = View.INVISIBLE

            topicBinding.masteryLevel.visibility = View.VISIBLE
            topicBinding.masteryLevel.text = "0"

            topicBinding.masteryLevel.setTextColorRes(R.color.topic_start_button)
        }

        private fun onTopicClicked(topic: ProgramTopic, view: View) {
            topicListener.onTopicSelected(topic)
        }

        /**
         * Read from itemView on each use, so it is always the context of the view this holder
         * wraps.
         */
        private val context: Context get() = itemView.context
    }

    override fun getItemCount(): Int = topicList.size

    override fun onBindViewHolder(holder: TopicViewHolder, position: Int) {
        holder.reset()
        val topic = topicList[position]
        holder.bind(topic)
        // The row's view is tagged with the topic id after binding, so code holding the view can
        // find which topic it shows.
        holder.itemView.tag = topic.id
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TopicViewHolder {
        val topicBinding = TopicMasteryBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return TopicViewHolder(topicBinding)
    }

    fun setTopics(topicList: List<ProgramTopic>) {
        this.topicList = topicList
        // Rebinds every row, and each row goes through reset and then bind.
        notifyDataSetChanged()
    }
}
