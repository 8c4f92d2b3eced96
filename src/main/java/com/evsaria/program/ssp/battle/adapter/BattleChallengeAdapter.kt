/*
 * Shows a paged list of battle history entries, one row per BattleHistoryItem, each row with a
 * challenge button. The paged base class holds the items and the listener. createItemViewHolder
 * inflates a row, and bindItemViewHolder fills it from the item at that position.
 */
package com.evsaria.program.ssp.battle.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.BattleResultBindingBase
import app.media.loadProfileImage
import com.evsaria.core.util.extensions.loadImage
import com.evsaria.ssp.R
import com.evsaria.util.PagedItemAdapter
import com.evsaria.util.PagedItemAdapter.PagedAdapterListener
import com.evsaria.program.ssp.battle.model.BattleHistoryItem

class BattleChallengeAdapter :
    PagedItemAdapter<BattleHistoryItem, BattleChallengeAdapter.OnChallengeClickListener>(diffCallback) {

    /**
     * Implementers need only supply onChallengeClick, because onItemClick already has an empty
     * body here.
     */
    interface OnChallengeClickListener : PagedAdapterListener<BattleHistoryItem> {
        fun onChallengeClick(item: BattleHistoryItem)

        override fun onItemClick(item: BattleHistoryItem) {}
    }

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<BattleHistoryItem>() {
            // Identity is the id alone, so an entry whose fields change but whose id stays the
            // same is updated in place rather than removed and inserted again.
            override fun areItemsTheSame(oldItem: BattleHistoryItem, newItem: BattleHistoryItem): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: BattleHistoryItem, newItem: BattleHistoryItem): Boolean {
                return oldItem == newItem
            }
        }
    }

    override fun createItemViewHolder(
        parent: ViewGroup,
        viewType: Int,
        inflater: LayoutInflater
    ): RecyclerView.ViewHolder {
        val binding = BattleResultBindingBase.inflate(inflater, parent, false)
        return BattleChallengeViewHolder(binding)
    }

    /**
     * The cast relies on createItemViewHolder, which returns only BattleChallengeViewHolder.
     */
    override fun bindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int, item: BattleHistoryItem) {
        (holder as BattleChallengeViewHolder).bind(item)
    }

    inner class BattleChallengeViewHolder(private val view: BattleResultBindingBase) :
        RecyclerView.ViewHolder(view.root) {

        /**
         * Taken once from the inflated root and used in bind to resolve string resources.
         */
        private val context = view.root.context

        fun bind(item: BattleHistoryItem) {
            view.subjectNameText.text = context.getString(R.string.string_with_dash, item.subject)
            view.subjectIcon.loadImage(item.subjectIconUrl)
            view.titleText.text = item.title
            view.subtitleText.text = item.subtitle
            view.statusText.text = item.status
            // labelRes is a string resource id, not text, so it is resolved here.
            view.labelText.text = context.getString(item.labelRes)
            view.opponentImageView.loadProfileImage(item.opponentImageUrl)
            view.opponentNameText.text = item.opponentName
            // A new click listener replaces the old one on every bind, so a recycled row reports
            // the item it now shows. With no listener set, the tap does nothing.
            view.challengeButton.setOnClickListener {
                listener?.onChallengeClick(item)
            }
        }
    }
}
