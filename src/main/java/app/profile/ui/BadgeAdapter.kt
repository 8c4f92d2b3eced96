/*
 * Displays a fixed list of badges, each as an icon with its total count as the title. The list is
 * set at construction and has no setter, so showing different badges needs a new adapter, which
 * ActiveProgramAdapter builds on each row bind.
 */
package app.profile.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.ImageTitleBinding
import com.evsaria.R
import com.evsaria.core.util.loadImageSimple
import com.evsaria.programs.dto.Badge

class BadgeAdapter(
    private val badges: List<Badge>,
) : RecyclerView.Adapter<BadgeAdapter.BadgeViewHolder>() {

    inner class BadgeViewHolder(
        val binding: ImageTitleBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bindBadge(badge: Badge) {
            val context = binding.root.context

            binding.titleView.text = badge.total.toString()
            // logoUrlOrEmpty hands the loader a non-null URL, and R.drawable.placeholder_file is
            // passed as the fallback image.
            loadImageSimple(
                context,
                binding.rankIcon,
                badge.logoUrlOrEmpty,
                R.drawable.placeholder_file
            )

        }
    }

    override fun onBindViewHolder(holder: BadgeViewHolder, position: Int) {
        holder.bindBadge(badges[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BadgeViewHolder {
        val binding = DataBindingUtil.inflate<ImageTitleBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_active_program_badges,
            parent,
            false
        )
        return BadgeViewHolder(binding)
    }

    override fun getItemCount() = badges.size
}
