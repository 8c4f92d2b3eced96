/*
 * Shows friends in a paged list where rows can be picked, building on SelectablePagedAdapter. Each
 * row shows the friend's name and avatar, plus a check mark when the base class reports that
 * friend as selected. Tapping a row asks the base class to flip that friend's selection. A
 * friend's chatId is both its selection key and the field the diff callback uses for identity, so
 * the two always agree on which row is which.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.media.loadProfileImage
import com.evsaria.R
import com.evsaria.messaging.dto.Friend
import com.evsaria.util.SelectablePagedAdapter

class FriendListAdapter :
    SelectablePagedAdapter<Friend, FriendListAdapter.FriendListListener>(friendListDiffCallback) {

    interface FriendListListener : SelectionListener<Friend>

    /** A listener that hears only which friends are picked. */
    interface Listener : FriendListListener

    override fun createItemViewHolder(
        parent: ViewGroup,
        viewType: Int,
        inflater: LayoutInflater
    ): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.item_friend_pay_for_someone, parent, false)
        return FriendViewHolder(view)
    }

    override fun bindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int, item: Friend) {
        (holder as FriendViewHolder).bind(item)
    }

    /**
     * A friend with the same chatId is treated as the same entry, whether for selection or for
     * diffing.
     */
    override fun getItemKey(item: Friend): String = item.chatId

    inner class FriendViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        private val nameText: TextView = view.findViewById(R.id.name_textView)
        private val avatarImage: ImageView = view.findViewById(R.id.imageView)
        private val checkImage: ImageView = view.findViewById(R.id.check_ImageView)

        fun bind(item: Friend) {
            nameText.text = item.fullName
            avatarImage.loadProfileImage(item.pictureUrl)
            // The check mark is recomputed on every bind, so a recycled row never keeps another
            // friend's check state.
            checkImage.isVisible = isSelected(item)

            itemView.setOnClickListener {
                toggleSelection(item)
            }
        }
    }

    private companion object {

        /**
         * Rows are matched by chatId. A matched row is redrawn only when equals reports a
         * difference.
         */
        val friendListDiffCallback = object : DiffUtil.ItemCallback<Friend>() {
            override fun areItemsTheSame(
                    oldItem: Friend,
                    newItem: Friend
            ): Boolean = oldItem.chatId == newItem.chatId

            override fun areContentsTheSame(
                    oldItem: Friend,
                    newItem: Friend
            ): Boolean = oldItem == newItem
        }
    }
}
