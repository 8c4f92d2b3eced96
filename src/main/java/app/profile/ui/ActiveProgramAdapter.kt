/*
 * Shows each program as a card with its logo and name, and inside each card a horizontal nested
 * list of that program's badges. Binding a row builds a fresh BadgeAdapter, stores it in the view
 * model and attaches it to the row's inner RecyclerView, which shares one view pool with the other
 * rows. Rows alternate styling by position, and setPrograms swaps the whole list and redraws every
 * row.
 */
package app.profile.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.RecyclerCardBinding
import com.evsaria.R
import com.evsaria.core.util.loadImageSimple
import com.evsaria.profile.model.ProgramBadge
import com.evsaria.profile.viewModel.ProfileDialogViewModel

class ActiveProgramAdapter(
    private var programBadges: List<ProgramBadge>,
    private var viewModel: ProfileDialogViewModel,
) : RecyclerView.Adapter<ActiveProgramAdapter.ActiveProgramViewHolder>() {

    inner class ActiveProgramViewHolder(
        val binding: RecyclerCardBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        var badgesRecycler: RecyclerView = binding.rvBadges
        val context: Context = binding.root.context
        /**
         * Captured when the holder is created, before any bind restyles the views, so a holder
         * reused from an odd row can be put back.
         */
        val defaultBackground = binding.itemLayout.background
        val defaultCardColor = binding.itemCardView.cardBackgroundColor

        fun bindProgram(programBadge: ProgramBadge) {
            loadImageSimple(
                context,
                binding.sspLogo,
                programBadge.logoUrl,
                R.drawable.placeholder_file
            )
            binding.itemTextView.text = programBadge.name
        }
    }

    override fun getItemCount() = programBadges.size

    override fun onBindViewHolder(holder: ActiveProgramViewHolder, position: Int) {
        holder.bindProgram(programBadges[position])
        val badgesRecycler = holder.badgesRecycler

        // Overwritten on every bind, so the view model ends up holding the adapter of whichever
        // row was bound last, not of a particular program.
        viewModel.badgesAdapter = BadgeAdapter(programBadges[position].badges)
        badgesRecycler.adapter = viewModel.badgesAdapter
        badgesRecycler.layoutManager =
            LinearLayoutManager(
                badgesRecycler.context,
                LinearLayoutManager.HORIZONTAL,
                false
            )
        // One pool for all rows' inner lists lets badge views scrapped in one card be reused in
        // another.
        badgesRecycler.setRecycledViewPool(recycledViewPool)

        // Odd positions get the alternate background and card colour. Even rows get the styling
        // the view had when it was created.
        if (position % 2 == 1) {
            holder.binding.itemLayout.background = holder.context.resources.getDrawable(
                R.drawable.profile_corner_bottom_background,
                null
            )
            holder.binding.itemCardView.setCardBackgroundColor(holder.context.resources.getColor(R.color.dark_grey_blue))
        } else {
            holder.binding.itemLayout.background = holder.defaultBackground
            holder.binding.itemCardView.setCardBackgroundColor(holder.defaultCardColor)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ActiveProgramViewHolder {
        val binding = DataBindingUtil.inflate<RecyclerCardBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_active_program,
            parent,
            false
        )
        return ActiveProgramViewHolder(binding)
    }

    fun setPrograms(list: ArrayList<ProgramBadge>) {
        programBadges = list
        // This gives no fine-grained change events, so every visible row is rebound, and each gets
        // a new BadgeAdapter.
        notifyDataSetChanged()
    }

    private val recycledViewPool = RecyclerView.RecycledViewPool()

}
