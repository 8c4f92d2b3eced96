/*
 * Shows friends in a paged list with an avatar and a name on each row, building on
 * PagedItemAdapter. The holder only fills views; it wires no click of its own. The diff callback
 * treats friends with the same chatId as one entry and redraws a row when equals reports a change.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.media.loadProfileImage
import com.evsaria.messaging.dto.Friend
import com.evsaria.util.PagedItemAdapter

class FriendPickerAdapter :
    PagedItemAdapter<Friend, FriendPickerAdapter.FriendPickerListener>(friendPickerDiffCallback) {

    interface FriendPickerListener : PagedAdapterListener<Friend>

    override fun createItemViewHolder(
            parent: ViewGroup,
            viewType: Int,
            inflater: LayoutInflater
    ): RecyclerView.ViewHolder {
        val binding = ItemContactBinding.inflate(inflater, parent, false)
        return FriendPickerViewHolder(binding)
    }

    /**
     * The cast holds because createItemViewHolder builds only FriendPickerViewHolder instances.
     */
    override fun bindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int, item: Friend) {
        (holder as FriendPickerViewHolder).bind(item)
    }

    inner class FriendPickerViewHolder(
            private val binding: ItemContactBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: Friend) {
            binding.imageView.loadProfileImage(item.pictureUrl)
            binding.contactName.text = item.fullName
        }
    }

    private companion object {

        val friendPickerDiffCallback = object : DiffUtil.ItemCallback<Friend>() {
            // Identity is the chatId, so a friend whose name or picture changes keeps its row and
            // is only rebound.
            override fun areItemsTheSame(oldItem: Friend, newItem: Friend): Boolean {
                return oldItem.chatId == newItem.chatId
            }

            override fun areContentsTheSame(oldItem: Friend, newItem: Friend): Boolean {
                return oldItem == newItem
            }
        }
    }
}
