/*
 * Shows friend suggestions in a paged list, one row per Friend with a picture, a name and an add
 * button. The base adapter calls createItemViewHolder and bindItemViewHolder; the view holder
 * fills the row and sends primary button taps to the base adapter's listener. DIFF_CALLBACK
 * matches rows by chat id and redraws a row only when its Friend values differ.
 */
package messaging.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.DiffUtil
import app.databinding2.MessagingSuggestionItemBinding
import app.media.loadProfileImage
import com.evsaria.messaging.dto.Friend
import com.evsaria.util.PagedItemAdapter

class FriendListAdapter : PagedItemAdapter<Friend, FriendListAdapter.FriendClickListener>(DIFF_CALLBACK) {
    override fun createItemViewHolder(
        parent: ViewGroup,
        viewType: Int,
        inflater: LayoutInflater
    ): RecyclerView.ViewHolder {
        val binding = MessagingSuggestionItemBinding.inflate(inflater, parent, false)
        return FriendViewHolder(binding)
    }

    override fun bindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int, item: Friend) {
        (holder as FriendViewHolder).bind(item)
    }

    private inner class FriendViewHolder(private val view: MessagingSuggestionItemBinding) : RecyclerView.ViewHolder(view.root) {
        fun bind(item: Friend){
            view.profilePictureImageView.loadProfileImage(item.pictureUrl)
            view.titleText.text = item.fullName
            // One sent a request reads as added
            view.primaryButton.isGone = item.friendStatus == Friend.STATUS_FRIEND_REQUEST_SENT
            // The secondary button takes the primary's place, so exactly one of the two shows; for
            // a sent request only the secondary one does.
            view.secondaryButton.isVisible = view.primaryButton.isGone
            // The click handler is set again on every bind, so a recycled row always reports the
            // item it currently shows.
            view.primaryButton.setOnClickListener(){
                listener?.onChatClick(item, view)
            }
        }
    }

    companion object {
        private val DIFF_CALLBACK: DiffUtil.ItemCallback<Friend> =
            object : DiffUtil.ItemCallback<Friend>() {
                override fun areContentsTheSame(oldItem: Friend, newItem: Friend): Boolean {
                    return oldItem == newItem
                }

                override fun areItemsTheSame(oldItem: Friend, newItem: Friend): Boolean {
                    // Two entries count as the same row when their chat ids match, even if other
                    // fields changed; areContentsTheSame then decides whether that row is rebound.
                    return oldItem.chatId == newItem.chatId
                }
            }
    }

    interface FriendClickListener : PagedItemAdapter.PagedAdapterListener<Friend> {

        /**
         * By default a chat tap is handled as an add; implementers override onAdd, or onChatClick
         * itself, to react.
         */
        fun onChatClick(friend: Friend,binding: MessagingSuggestionItemBinding) = onAdd(friend, binding)

        // The suggested user is to be added as a friend
        fun onAdd(item: Friend, view: MessagingSuggestionItemBinding) {}

        // Taps on a suggestion row itself do nothing
        override fun onItemClick(item: Friend) {}

    }
}
