/*
 * Shows pending friend requests as paged list rows, each with the requester's avatar and full
 * name, an accept button and an overflow menu offering reject. The base adapter calls
 * createItemViewHolder to inflate a row and bindItemViewHolder to fill it. The holder then sends
 * button and menu taps to the adapter's listener, passing the row binding so the caller can change
 * that row. DiffUtil matches rows by chatId and redraws one when its Friend values differ.
 */
package messaging.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupMenu
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.ButtonAvatarBinding
import app.media.loadProfileImage
import com.evsaria.R
import com.evsaria.messaging.dto.Friend
import com.evsaria.util.PagedItemAdapter
import com.evsaria.util.image.CircularImageView

class FriendRequestListAdapter :
    PagedItemAdapter<Friend, FriendRequestListAdapter.FriendRequestListener>(DIFF_CALLBACK) {
    override fun createItemViewHolder(
        parent: ViewGroup, viewType: Int,
        inflater: LayoutInflater,
    ): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        val itemBinding =
            DataBindingUtil.inflate<ButtonAvatarBinding>(
                inflater,
                R.layout.item_messaging_request,
                parent,
                false
            )
        return FriendRequestViewHolder(itemBinding)
    }

    override fun bindItemViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        item: Friend,
    ) {
        // The cast holds because createItemViewHolder only ever creates FriendRequestViewHolder,
        // so every holder passed here is one.
        val friendRequestViewHolder = holder as FriendRequestViewHolder
        friendRequestViewHolder.bind(item)
    }

    private inner class FriendRequestViewHolder(private val binding: ButtonAvatarBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Friend) {
            val avatarImage: CircularImageView = binding.profilePictureImageView
            avatarImage.loadProfileImage(item.pictureUrl)

            binding.titleText.text = item.fullName

            // listener is read when the tap happens, not when the row is bound, so a listener set
            // after binding still gets the tap; when it is null the tap does nothing.
            binding.button.setOnClickListener {
                listener?.onAccept(item, binding)
            }

            // A new PopupMenu is built on every tap and anchored to the tapped icon.
            binding.imageView.setOnClickListener { v ->
                val optionsMenu = PopupMenu(v.context, v)
                val menu = optionsMenu.menu
                optionsMenu.menuInflater.inflate(R.menu.menu_messaging_friend_request, menu)
                // Returning true marks the reject item as handled; any other item id returns false
                // and is left to the platform.
                optionsMenu.setOnMenuItemClickListener { menuItem ->
                    return@setOnMenuItemClickListener when (menuItem.itemId) {
                        R.id.menu_reject -> {
                            listener?.onReject(item, binding)
                            true
                        }
                        else -> false
                    }
                }

                optionsMenu.show()
            }
        }
    }

    companion object {
        private val DIFF_CALLBACK =
            object : DiffUtil.ItemCallback<Friend>() {
                override fun areContentsTheSame(
                    oldItem: Friend,
                    newItem: Friend
                ): Boolean =
                    oldItem == newItem

                // Two rows count as the same request when chatId matches, so a changed name or
                // picture for that chatId updates the row in place instead of replacing it.
                override fun areItemsTheSame(
                    oldItem: Friend,
                    newItem: Friend
                ): Boolean =
                    oldItem.chatId == newItem.chatId
            }
    }

    /**
     * Callers implement accept and reject; onItemClick already has a body, so implementers need
     * not write one.
     */
    interface FriendRequestListener : PagedItemAdapter.PagedAdapterListener<Friend> {
        fun onAccept(friend: Friend, binding: ButtonAvatarBinding)
        fun onReject(friend: Friend, binding: ButtonAvatarBinding)

        // Row taps are ignored; requests are handled through the accept button and the menu.
        override fun onItemClick(item: Friend) {}
    }
}
