/*
 * Shows friends as rows in a paged, selectable list, building on SelectablePagedAdapter. Rows are
 * inflated from the contact layout, keyed by chatId and filled in by ContactViewHolder. In
 * multi-select mode a tap or long press toggles selection; otherwise a tap is passed to the
 * listener. Selection is shown either by activating the row and showing the check icon, or by
 * swapping the check drawable between filled and empty.
 */
package com.evsaria.messaging.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.ProfileHeaderBinding
import media.loadProfileImage
import com.evsaria.R
import com.evsaria.core.util.extensions.setDrawableResource
import com.evsaria.messaging.dto.Friend
import com.evsaria.util.SelectablePagedAdapter
import com.evsaria.util.image.CircularImageView

class FriendAdapter(
    private val multiSelect: Boolean = false,
    private val selectionMode: SelectionMode = SelectionMode.BACKGROUND
) : SelectablePagedAdapter<Friend, FriendAdapter.ContactListener>(diffCallback) {

    override fun createItemViewHolder(
        parent: ViewGroup,
        viewType: Int,
        inflater: LayoutInflater
    ): RecyclerView.ViewHolder {
        // attachToRoot is false because the RecyclerView attaches the row itself; the cast assumes
        // the contact layout generates ProfileHeaderBinding.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            inflater, R.layout.item_contact, parent, false
        ) as ProfileHeaderBinding
        return ContactViewHolder(binding)
    }

    /**
     * diffCallback also matches rows by chatId, so two friends with the same chatId count as one
     * item.
     */
    override fun getItemKey(item: Friend): String {
        return item.chatId
    }

    override fun bindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int, item: Friend) {
        (holder as ContactViewHolder).bind(item)
    }

    inner class ContactViewHolder(view: ProfileHeaderBinding) : RecyclerView.ViewHolder(view.root) {
        private val nameTextView: TextView = view.nameTextView
        private val profileImageView: CircularImageView = view.profileImageView
        private val checkImageView: ImageView = view.checkImageView

        fun bind(contact: Friend) {
            // Read once, so the activated state, check visibility and drawable below all follow
            // the same selection value.
            val isSelected = isSelected(contact)
            itemView.setOnClickListener {
                if (multiSelect) {
                    toggleSelection(contact)
                } else {
                    listener?.onItemClick(contact)
                }
            }
            // Returning true consumes the long press only in multi-select; otherwise false leaves
            // it unhandled.
            itemView.setOnLongClickListener {
                if (multiSelect) {
                    toggleSelection(contact)
                    true
                } else {
                    false
                }
            }
            // Rows are reused, so each bind sets the selection visuals again for its mode; in
            // CHECKED mode isActivated is not touched.
            if (selectionMode == SelectionMode.BACKGROUND) {
                itemView.isActivated = isSelected
            }
            loadProfileImage(profileImageView, contact.pictureUrl)
            nameTextView.text = contact.fullName
            if (selectionMode == SelectionMode.BACKGROUND) {
                // Selected shows the icon, unselected removes it from layout (GONE, not
                // INVISIBLE).
                checkImageView.visibility = if (isSelected) View.VISIBLE else View.GONE
            }
            if (selectionMode == SelectionMode.CHECKED) {
                val resId =
                    if (isSelected) R.drawable.ic_check_outline else R.drawable.ic_check_outline_empty
                // In CHECKED mode the icon is always visible, and only its drawable tells selected
                // from unselected.
                checkImageView.visibility = View.VISIBLE
                checkImageView.setDrawableResource(resId)
            }
        }
    }

    interface ContactListener : SelectablePagedAdapter.SelectionListener<Friend> {
        // The selected friends, after every change of the selection
        fun onItemsReplaced(list: List<Friend>) {}

        /**
         * The base selection callback is routed here, so implementers override onItemsReplaced
         * rather than onSelectionChanged.
         */
        override fun onSelectionChanged(list: List<Friend>) = onItemsReplaced(list)

        // True while the list has nothing to show
        fun onSelectionToggled(selected: Boolean) {}

        /**
         * Loading state is passed through unchanged: onLoadingStateChanged(true) calls
         * onSelectionToggled(true).
         */
        override fun onLoadingStateChanged(isLoading: Boolean) = onSelectionToggled(isLoading)
    }

    enum class SelectionMode {
        BACKGROUND, CHECKED
    }

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<Friend>() {

            override fun areItemsTheSame(oldItem: Friend, newItem: Friend): Boolean {
                return oldItem.chatId == newItem.chatId
            }

            override fun areContentsTheSame(oldItem: Friend, newItem: Friend): Boolean {
                // When this returns false for a row with the same chatId, that row is bound again
                // with the new data.
                return oldItem == newItem
            }
        }
    }
}
