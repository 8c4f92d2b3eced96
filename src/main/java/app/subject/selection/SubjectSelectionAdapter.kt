/*
 * Shows tournament subjects as a selectable paged list. Subjects named in compulsorySubjects start
 * selected and show a lock, and the others can be toggled up to maxSelectable picks. submitItems
 * fills the base adapter and then preselects, and bind reads the selection to draw the icons.
 * Items are matched by id for diffing and keys, but by name for being compulsory.
 */
package app.subject.selection

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import app.databinding.SelectSubjectItemBinding
import app.model.TournamentSubject

import com.evsaria.core.util.extensions.loadImage
import com.evsaria.core.util.extensions.loadImageResource
import com.evsaria.core.util.setImageFromResource
import com.evsaria.ssp.R
import com.evsaria.util.SelectablePagedAdapter

class SubjectSelectionAdapter(
    private val compulsorySubjects: List<String?>,
    private val maxSelectable: Int,
) : SelectablePagedAdapter<TournamentSubject, SubjectSelectionAdapter.SubjectItemListener>(diffCallback) {

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int, inflater: LayoutInflater): RecyclerView.ViewHolder =
        SubjectViewHolder(SelectSubjectItemBinding.inflate(inflater, parent, false))

    override fun submitItems(list: List<TournamentSubject>) {
        super.submitItems(list)
        val initialSelections = ArrayList<TournamentSubject>()
        for (subject in list) {
            // The match is by name, not id, so every subject whose name is in compulsorySubjects
            // gets preselected.
            if (compulsorySubjects.contains(subject.name)) {
                initialSelections.add(subject)
            }
        }
        selectItems(initialSelections)
    }

    override fun getItemKey(item: TournamentSubject): String = item.id.toString()

    override fun bindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int, item: TournamentSubject) {
        (holder as SubjectViewHolder).bind(item)
    }

    interface SubjectItemListener : SelectionListener<TournamentSubject>

    inner class SubjectViewHolder(private val binding: SelectSubjectItemBinding): RecyclerView.ViewHolder(binding.root) {

        fun bind(item: TournamentSubject) {
            // Read once per bind and captured by the click listener below, so the listener uses
            // the state from binding time.
            val selected = isSelected(item)
            val imageView = binding.itemChooseSubjectImage
            imageView.loadImage(item.icon)
            binding.textView.text = item.name
            if (compulsorySubjects.contains(item.name)) {
                // Compulsory subjects get the lock icon, and this branch gives them no click
                // listener.
                binding.itemLockedSubjectImageView.setImageFromResource(R.drawable.ic_tournament_lock_subject)
                binding.itemLockedSubjectImageView.visibility = View.VISIBLE
            } else {
                itemView.setOnClickListener {
                    // A tap is ignored only when the limit is reached and this item is unselected,
                    // so deselecting still works; with maxSelectable 3 and three selected, tapping
                    // a fourth does nothing.
                    if (getSelectedItems().size >= maxSelectable && !selected) return@setOnClickListener
                    toggleSelection(item)
                }
                // Unselected items pass null, which clears the image through the private overload
                // below while the view stays visible.
                val icon: Int? = if (selected) R.drawable.ic_tournament_check_subject else null
                binding.itemLockedSubjectImageView.visibility = View.VISIBLE
                binding.itemLockedSubjectImageView.loadImageResource(icon)
            }
        }
    }

    companion object {
        // compares whole items and item ids
        private val diffCallback = object : DiffUtil.ItemCallback<TournamentSubject>() {
            override fun areContentsTheSame(oldItem: TournamentSubject, newItem: TournamentSubject): Boolean = oldItem == newItem

            override fun areItemsTheSame(oldItem: TournamentSubject, newItem: TournamentSubject): Boolean = oldItem.id == newItem.id
        }
    }
}

/** Shows [drawableRes], or nothing when it is null. */
private fun android.widget.ImageView.loadImageResource(drawableRes: Int?) {
    if (drawableRes == null) setImageDrawable(null) else loadImageResource(drawableRes)
}
