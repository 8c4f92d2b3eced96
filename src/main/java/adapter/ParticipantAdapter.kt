/*
 * Shows a paged list of challenge participants with name, position, badge count and profile
 * picture. The base adapter inflates rows through createItemViewHolder and fills them through
 * bindItemViewHolder. The diff callback matches rows by user id and rebinds a row when any field
 * differs.
 */
package adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemParticipantBinding
import app.media.loadProfileImage
import com.evsaria.program.ssp.model.Participant
import com.evsaria.ssp.R
import com.evsaria.util.DefaultPagedAdapter

class ParticipantAdapter : DefaultPagedAdapter<Participant>(diffCallback) {
    override fun createItemViewHolder(parent: ViewGroup, viewType: Int, inflater: LayoutInflater): RecyclerView.ViewHolder {
        ItemParticipantBinding.inflate(inflater, parent, false).let {
            return ParticipantViewHolder(it)
        }
    }

    /**
     * The cast assumes every holder came from createItemViewHolder, which only builds
     * ParticipantViewHolder.
     */
    override fun bindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int, item: Participant) {
        (holder as ParticipantViewHolder).bind(item)
    }

    inner class ParticipantViewHolder(private val view: ItemParticipantBinding) : RecyclerView.ViewHolder(view.root) {
        private val context = view.root.context
        fun bind(item: Participant) {
            view.apply {
                nameText.text = context.getString(R.string.challenge_players_name,
                    item.firstName, item.lastName)
                positionText.text = item.position.toString()
                badgesText.text = item.badges.toString()
                profilePic.loadProfileImage(item.profileUrl)
            }
        }
    }

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<Participant>() {
            // Rows with the same userId are treated as one item, so new data for that user updates
            // the existing row instead of replacing it.
            override fun areItemsTheSame(oldItem: Participant, newItem: Participant) =
                oldItem.userId == newItem.userId

            // Contents compare the whole participant, so a new position or badge count for the same
            // user rebinds the row.
            override fun areContentsTheSame(oldItem: Participant, newItem: Participant) =
                oldItem == newItem
        }
    }
}
