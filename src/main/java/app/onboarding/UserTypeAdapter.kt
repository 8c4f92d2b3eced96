/*
 * Lists user types, each with a name, a description and an icon, and lets one be picked. The
 * choice is stored as an adapter position in selectedIndex, not as an item. A click saves the new
 * position, rebinds the old and new rows so their backgrounds swap, and then reports the item to
 * the listener.
 */
package app.onboarding

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.ItemChooseUserTypeBinding
import app.learning.UserTypeResponse
import com.evsaria.R
import com.evsaria.util.DefaultPagedAdapter

class UserTypeAdapter : DefaultPagedAdapter<UserTypeResponse>(DIFF_CALLBACK) {
    /**
     * A value of -1 means nothing is picked yet. Because it stores a position, it stays on the
     * same slot if the list contents shift.
     */
    private var selectedIndex: Int = -1
    override fun createItemViewHolder(parent: ViewGroup, viewType: Int, inflater: LayoutInflater): RecyclerView.ViewHolder {
        val viewBinding = ItemChooseUserTypeBinding.inflate(
                inflater, parent, false
        )
        return UserTypeViewHolder(viewBinding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, item: UserTypeResponse) {
        val viewHolder = holder as UserTypeViewHolder
        viewHolder.bind(item, position)
    }

    inner class UserTypeViewHolder(
            private val binding: ItemChooseUserTypeBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: UserTypeResponse, position: Int) {
            binding.titleTextView.text = item.name
            binding.subtitleTextView.text = item.description
            // The default background is set first because a recycled holder may still show the
            // selected background.
            binding.rootLayout.setBackgroundResource(R.drawable.wallet_payment_option_default_background);
            if (selectedIndex == position) {
                binding.rootLayout.setBackgroundResource(R.drawable.wallet_payment_sub_section_selected_background);
            }
            // Icons are set only when the name exactly equals "Learner" or "Parent".
            if (item.name == "Learner") {
                binding.iconImageView.setImageResource(R.drawable.avatar_user_type_learner)
            } else if (item.name == "Parent") {
                binding.iconImageView.setImageResource(R.drawable.avatar_user_type_parent)
            }

            // The position captured at bind time is what the click stores as selected.
            binding.root.setOnClickListener {
                val oldSelectedItem = selectedIndex
                selectedIndex = position
                // Both rows are rebound, so the old row gets the default background and the new
                // row the selected one. For example, going from row 0 to row 2 rebinds rows 0 and
                // 2.
                notifyItemChanged(oldSelectedItem)
                notifyItemChanged(position)
                listener?.onItemClick(item)
            }
        }
    }


    companion object {
        /**
         * Items count as the same by equality, while their contents are compared by id.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<UserTypeResponse>() {
            override fun areItemsTheSame(
                    oldItem: UserTypeResponse,
                    newItem: UserTypeResponse
            ): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(
                    oldItem: UserTypeResponse,
                    newItem: UserTypeResponse
            ): Boolean {
                return oldItem.id == newItem.id
            }

        }
    }
}
