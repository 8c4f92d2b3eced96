/*
 * Lists the members of a group chat as paged rows showing avatar, name and an admin badge, and
 * offers actions for each member through a popup menu. userChatId, given at construction,
 * identifies the viewing user so the menu can hide actions aimed at that user. Each bind sets new
 * click listeners that call the adapter's listener when tapped; a null listener makes taps do
 * nothing. DiffUtil treats rows with the same chatId as one member and rebinds when the values
 * differ.
 */
package messaging.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.CircularAvatarBinding
import app.group.model.ChatGroupMember
import app.media.loadProfileImage
import com.evsaria.R
import com.evsaria.util.PagedItemAdapter

class GroupMemberListAdapter(private val userChatId: String) :
    PagedItemAdapter<ChatGroupMember, GroupMemberListAdapter.GroupMemberListener>(DIFF_CALLBACK) {
    override fun createItemViewHolder(
        parent: ViewGroup, viewType: Int,
        inflater: LayoutInflater
    ): RecyclerView.ViewHolder {
        val itemBinding =
            DataBindingUtil.inflate<CircularAvatarBinding>(
                inflater,
                R.layout.item_messaging_group_member,
                parent,
                false
            )
        return GroupMemberViewHolder(itemBinding)
    }

    override fun bindItemViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        item: ChatGroupMember
    ) {
        // The cast holds because createItemViewHolder only ever creates GroupMemberViewHolder.
        val groupMemberViewHolder = holder as GroupMemberViewHolder
        groupMemberViewHolder.bind(item)
    }

    inner class GroupMemberViewHolder(private val binding: CircularAvatarBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ChatGroupMember) {
            // The menu lambda below captures this value, so it reflects the member bound at this
            // time.
            val isMyself = item.chatId == userChatId
            binding.avatarImageView.loadProfileImage(item.getPictureUrlOrEmpty())
            binding.avatarImageView.setOnClickListener {
                listener?.viewProfile(item)
            }

            binding.titleTextView.text = item.memberName
            // GONE rather than INVISIBLE, so the badge takes no space for non-admins; both
            // branches are set because holders are reused across members.
            binding.isAdminButton.visibility = if (item.isAdmin()) View.VISIBLE else View.GONE

            binding.iconImageView.setOnClickListener { v ->
                val optionsMenu = PopupMenu(v.context, v)
                val menu = optionsMenu.menu
                optionsMenu.menuInflater.inflate(R.menu.menu_messaging_edit_group, menu)

                // Each findItem result is null-checked, so the menu resource can leave an item out
                // without a crash.
                val itemMakeGroupAdmin = menu.findItem(R.id.menu_make_group_admin)
                if (itemMakeGroupAdmin != null) {
                    // Make-admin shows only for another member who is neither owner nor admin; for
                    // example, a plain member other than the viewer sees it, while the owner never
                    // does.
                    itemMakeGroupAdmin.isVisible =
                        !isMyself && !item.isOwner && !item.isAdmin()
                }

                val itemDismissGroupAdmin = menu.findItem(R.id.menu_dismiss_group_admin)
                if (itemDismissGroupAdmin != null) {
                    // This is the mirror case: an admin who is not the viewer and not the owner.
                    // Because make-admin requires not being an admin and this requires being one,
                    // at most one of the two items is visible.
                    itemDismissGroupAdmin.isVisible =
                        item.isAdmin() && !isMyself && !item.isOwner
                }

                val itemRemoveFromGroup = menu.findItem(R.id.menu_remove_from_group)
                if (itemRemoveFromGroup != null) {
                    // Remove is hidden for the viewer and for the owner; send-message and
                    // view-profile keep the visibility set in the menu resource.
                    itemRemoveFromGroup.isVisible =
                        !(isMyself || item.isOwner)
                }
                // Each known item id calls the matching listener method and returns true, even
                // when listener is null; unknown ids return false.
                optionsMenu.setOnMenuItemClickListener { menuItem ->
                    when (menuItem.itemId) {
                        R.id.menu_dismiss_group_admin -> listener?.dismissAdmin(item)
                        R.id.menu_make_group_admin -> listener?.makeAdmin(item)
                        R.id.menu_remove_from_group -> listener?.removeMember(item)
                        R.id.menu_send_message -> listener?.sendMessage(item)
                        R.id.menu_view_profile -> listener?.viewProfile(item)
                        else -> return@setOnMenuItemClickListener false
                    }
                    return@setOnMenuItemClickListener true
                }

                optionsMenu.show()
            }
        }
    }

    companion object {
        private val DIFF_CALLBACK =
            object : DiffUtil.ItemCallback<ChatGroupMember>() {
                override fun areContentsTheSame(
                    oldItem: ChatGroupMember,
                    newItem: ChatGroupMember
                ): Boolean =
                    oldItem == newItem

                // Rows with the same chatId are treated as the same member across updates.
                override fun areItemsTheSame(
                    oldItem: ChatGroupMember,
                    newItem: ChatGroupMember
                ): Boolean =
                    oldItem.chatId == newItem.chatId
            }
    }

    interface GroupMemberListener : PagedItemAdapter.PagedAdapterListener<ChatGroupMember> {
        fun viewProfile(member: ChatGroupMember)
        fun sendMessage(member: ChatGroupMember)
        fun makeAdmin(member: ChatGroupMember)
        fun dismissAdmin(member: ChatGroupMember)
        fun removeMember(member: ChatGroupMember)

        // Row taps are ignored; member actions go through the avatar and the menu.
        override fun onItemClick(item: ChatGroupMember) {}
    }

    // The member listener under the name the group settings screen uses
    interface GroupMemberAdapterListener : GroupMemberListener
}
