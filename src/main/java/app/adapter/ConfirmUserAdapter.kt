/*
 * Shows a list of users in a RecyclerView, each row with a profile picture and full name, and
 * reports taps on a row's avatar to an optional listener. setUsers swaps in a new list and redraws
 * every row. onBindViewHolder hands the entry at each position to the holder's bind, which fills
 * the views and wires the avatar click. Because the click reads the listener only when tapped,
 * setListener may be called before or after rows are bound.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.ItemPayForSomeoneRecipientBinding
import app.media.loadProfileImage
import com.evsaria.R
import com.evsaria.auth.dto.ConfirmUserResponse

class ConfirmUserAdapter : RecyclerView.Adapter<ConfirmUserAdapter.ConfirmUserViewHolder>() {

    private var users: List<ConfirmUserResponse> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ConfirmUserViewHolder {
        val binding = ItemPayForSomeoneRecipientBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        )
        return ConfirmUserViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ConfirmUserViewHolder, position: Int) {
        holder.bind(users[position])
    }

    override fun getItemCount(): Int = users.size

    fun setUsers(list: List<ConfirmUserResponse>) {
        users = list
        // No diff is computed, so every visible row is rebound, even when only one entry changed.
        notifyDataSetChanged()
    }

    fun setListener(listener: UserClickListener) {
        this@ConfirmUserAdapter.listener = listener
    }

    private var listener: UserClickListener? = null

    interface UserClickListener {
        fun onUserClick(user: ConfirmUserResponse)
    }

    inner class ConfirmUserViewHolder(
        private val binding: ItemPayForSomeoneRecipientBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: ConfirmUserResponse) {
            binding.profileImage.loadProfileImage(item.profilePicture)
            // The string resource receives the first name, then the last name, as its format
            // arguments.
            binding.nameTextView.text = binding.root.context.getString(R.string.user_full_name, item.firstName, item.lastName)
            binding.avatarImageView.setOnClickListener {
                // A null listener makes the tap do nothing; only the avatar view reacts, not the
                // whole row.
                listener?.onUserClick(item)
            }
        }
    }
}
