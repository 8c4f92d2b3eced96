/*
 * Shows tournament prizes in a RecyclerView, one row per prize, each row built from an inflated
 * view binding. The constructor's list is shown first. setPrizes replaces it and redraws every
 * row. onBindViewHolder reads each row's prize by position from whichever list is current at that
 * moment.
 */
package app.subject.selection

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.ItemSspTournamentPrizeBinding
import com.evsaria.R
import com.evsaria.core.util.extensions.setImageUrl
import battle.TournamentPrize

class PrizeListAdapter(prizes: List<TournamentPrize>): RecyclerView.Adapter<PrizeListAdapter.PrizeViewHolder>() {

    private var prizes: List<TournamentPrize> = prizes


    fun setPrizes(prizes: List<TournamentPrize>) {
        this.prizes = prizes
        // A whole-data-set change is signalled because the new list may differ from the old one in
        // size and order, so no narrower change event would fit.
        this.notifyDataSetChanged()
    }


    override fun onBindViewHolder(holder: PrizeViewHolder, position: Int) {
        holder.bindPrize(this.prizes[position])
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PrizeViewHolder {
        // attachToRoot is false because the RecyclerView attaches the row itself; the parent is
        // passed only so the row's layout params resolve against it.
        val binding = ItemSspTournamentPrizeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PrizeViewHolder(binding)
    }


    override fun getItemCount(): Int = this.prizes.size


    inner class PrizeViewHolder: RecyclerView.ViewHolder {
        private val binding: ItemSspTournamentPrizeBinding

        constructor(binding: ItemSspTournamentPrizeBinding): super(binding.root) {
            this.binding = binding
        }


        /**
         * Each call overwrites all four views, so a recycled holder keeps nothing from the prize
         * it showed before.
         */
        fun bindPrize(prize: TournamentPrize) {
            // Rows with no picture URL show the placeholder image.
            this.binding.prizeImageview.setImageUrl(prize.getPictureUrl(), R.drawable.media_image_placeholder)
            this.binding.subtitleTextView.text = prize.getPositionTitle()
            this.binding.titleTextView.text = prize.getDescription()
            this.binding.valueTextView.text = prize.getName()
        }
    }
}
