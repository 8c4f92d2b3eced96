/*
 * Shows a paged, selectable list of friends for picking challenge players. Each row shows a name
 * and picture and switches between the add and added icons based on the base adapter's selection
 * state. Tapping add toggles that state and notifies the FriendActionListener. chatId serves as
 * both the selection key and the diff identity.
 */
package adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.FriendsChallengeItemBinding
import app.media.loadProfileImage
import com.evsaria.messaging.dto.Friend
import com.evsaria.ssp.R
import com.evsaria.util.SelectablePagedAdapter

class FriendListAdapter : SelectablePagedAdapter<Friend, FriendListAdapter.FriendActionListener>(
    diffCallback) {
    override fun createItemViewHolder(parent: ViewGroup, viewType: Int, inflater: LayoutInflater): RecyclerView.ViewHolder {
        FriendsChallengeItemBinding.inflate(inflater, parent, false).let {
            return FriendViewHolder(it)
        }
    }

    override fun bindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int, item: Friend) {
        (holder as FriendViewHolder).bind(item)
    }

    /**
     * Uses the same chatId as the diff callback's identity check, so one friend maps to one key.
     */
    override fun getItemKey(item: Friend): String {
        return item.chatId
    }

    inner class FriendViewHolder(private val view: FriendsChallengeItemBinding) : RecyclerView.ViewHolder(view.root) {
        private val context = view.root.context
        fun bind(item: Friend) {
            // This is read once per bind, so the icons reflect selection at bind time and change
            // again only when the row is rebound.
            val isSelected = this@FriendListAdapter.isSelected(item)
            view.apply {
                nameView.text = context.getString(R.string.challenge_players_name, item.firstName, item.lastName)
                profilePic.loadProfileImage(item.pictureUrl)
                imageAdded.visibility = if(isSelected) View.VISIBLE else View.GONE
                imageAdd.visibility = if(isSelected) View.GONE else View.VISIBLE
                // The listener is called after toggleSelection, so it runs once the selection has
                // already changed. It is skipped when no listener is set.
                imageAdd.setOnClickListener {
                    toggleSelection(item)
                    getListener()?.onFriendSelected(item)
                }
            }
        }
    }

    interface FriendActionListener : SelectablePagedAdapter.SelectionListener<Friend>{
        fun onFriendSelected(friend: Friend)
    }
    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<Friend>(){
            override fun areItemsTheSame(oldItem: Friend, newItem: Friend): Boolean {
                // Friends with the same chatId count as the same item.
                return oldItem.chatId == newItem.chatId
            }

            override fun areContentsTheSame(oldItem: Friend, newItem: Friend): Boolean {
               // Contents compare the whole friend, so name or picture changes are redrawn.
               return  oldItem == newItem
            }
        }
    }
}
