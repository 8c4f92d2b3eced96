/*
 * Shows a paged list of GameInfoLevel items as award rows, each with a title, a stage-count
 * caption, a progress bar, a completed over total fraction and a rank icon. DefaultPagedAdapter
 * calls createViewHolder and bindItem, and diffCallback compares items across list updates.
 */
package home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.evsaria.program.ssp.util.KingdomUtils
import com.evsaria.ssp.R
import com.evsaria.util.DefaultPagedAdapter
import app.databinding.ItemSspHomeAwardBinding
import app.model.GameInfoLevel

class LevelAdapter2 : DefaultPagedAdapter<GameInfoLevel>(diffCallback) {
    override fun createViewHolder(
        parent: ViewGroup,
        viewType: Int,
        inflater: LayoutInflater
    ): RecyclerView.ViewHolder {
        val binding = ItemSspHomeAwardBinding.inflate(inflater, parent, false)
        return LevelViewHolder(binding)
    }

    /**
     * The cast holds because createViewHolder builds only LevelViewHolder.
     */
    override fun bindItem(holder: RecyclerView.ViewHolder, position: Int, item: GameInfoLevel) {
        (holder as LevelViewHolder).bind(item)
    }

    inner class LevelViewHolder(private val binding: ItemSspHomeAwardBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(level: GameInfoLevel) {
            // The level title goes to descriptionTextView, and the formatted stage count goes to
            // titleTextView.
            binding.descriptionTextView.text = level.title
            binding.titleTextView.text = binding.root.context.getString(
                R.string.ssp_home_level_desc,
                level.totalStages
            )
            // max is set before progress so the bar takes the new range first; for example, 3
            // completed of 5 total fills three fifths, and the count text is built from the same
            // two numbers.
            binding.progressBar.max = level.totalStages
            binding.progressBar.progress = level.completedStages
            binding.countTextView.text = binding.root.context.getString(
                R.string.fraction_text,
                level.completedStages,
                level.totalStages
            )
            // The icon resource is chosen by levelId through KingdomUtils.getJuniorRankIcon.
            binding.awardImageView.setImageResource(
                KingdomUtils.getJuniorRankIcon(level.levelId)
            )
        }
    }

    companion object {
        /**
         * levelId identifies a row, and full equality decides whether that row must be rebound.
         */
        private val diffCallback = object : DiffUtil.ItemCallback<GameInfoLevel>() {
            override fun areContentsTheSame(oldItem: GameInfoLevel, newItem: GameInfoLevel): Boolean {
                return oldItem == newItem
            }

            override fun areItemsTheSame(oldItem: GameInfoLevel, newItem: GameInfoLevel): Boolean {
                return oldItem.levelId == newItem.levelId
            }
        }
    }
}
