/*
 * Lists a user's programs with name and logo in a paged adapter, forwarding taps on a row to a
 * listener obtained from the base class. DIFF_CALLBACK lets the base class match rows across list
 * updates by program id and redraw only those whose data changed. The base class is handed
 * creation and binding through createItemViewHolder and bindItemViewHolder.
 */
package app.profile.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.LearningProfileItemBinding
import com.evsaria.core.util.extensions.loadImage
import com.evsaria.profile.model.UserProgram
import com.evsaria.profile.model.programId
import com.evsaria.profile.model.programLogo
import com.evsaria.profile.model.programName
import com.evsaria.util.DefaultPagedAdapter

class LearningProfileAdapter : DefaultPagedAdapter<UserProgram>(DIFF_CALLBACK) {

    inner class LearningProfileViewHolder(private val view: LearningProfileItemBinding) :
        RecyclerView.ViewHolder(view.root) {

        private val context: Context = view.root.context

        fun bind(item: UserProgram) {
            view.titleText.text = item.programName
            view.learningProfileImageView.loadImage(item.programLogo)

            // The listener is looked up at tap time, not at bind time, so one set after rows are
            // bound still receives taps.
            view.rootLayout.setOnClickListener { onItemClicked(item, it) }
        }

        private fun onItemClicked(item: UserProgram, view: View) {
            // With no listener the ?. call is skipped and the tap does nothing.
            getItemClickListener()?.onItemClick(item)
        }
    }

    companion object {

        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<UserProgram>() {
            override fun areItemsTheSame(oldItem: UserProgram, newItem: UserProgram): Boolean =
                oldItem.programId == newItem.programId

            override fun areContentsTheSame(oldItem: UserProgram, newItem: UserProgram): Boolean =
                oldItem == newItem
        }
    }

    override fun createItemViewHolder(
        parent: ViewGroup,
        viewType: Int,
        inflater: LayoutInflater,
    ): RecyclerView.ViewHolder {
        val binding: LearningProfileItemBinding =
            LearningProfileItemBinding.inflate(inflater, parent, false)

        return LearningProfileViewHolder(binding)
    }

    override fun bindItemViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        item: UserProgram,
    ) {
        // The cast holds because createItemViewHolder only ever builds LearningProfileViewHolder.
        val viewHolder = holder as LearningProfileViewHolder
        viewHolder.bind(item)
    }

    /** The listener told of a tapped program; none when no screen listens. */
    private fun getItemClickListener() = getListener()
}
