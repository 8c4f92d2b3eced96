/*
 * Renders the chat room list; each row shows a room's name, avatar, a one-line preview of its
 * latest comment, a relative time and an unread badge. bind connects the row click to the
 * adapter's listener and passes the room fields to bindDetails. bindDetails sets every view on
 * each call, because holders are reused. Group rooms and one-to-one rooms differ only in the
 * avatar placeholder. Rows with unread messages get a bold name, a blue preview and time, and a
 * visible count; DiffUtil keys rows by uniqueKey.
 */
package messaging.adapter

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.UserProfileBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.evsaria.R
import com.evsaria.core.util.extensions.getRelativeTime
import com.evsaria.core.util.extensions.setTextColorRes
import com.evsaria.util.DefaultPagedAdapter
import com.evsaria.util.image.CircularImageView
import com.qiscus.sdk.chat.core.data.model.QiscusComment

class MessageListAdapter : DefaultPagedAdapter<RoomItemModel>(DIFF_CALLBACK) {
    override fun createItemViewHolder(
        parent: ViewGroup,
        viewType: Int,
        inflater: LayoutInflater,
    ): RecyclerView.ViewHolder {
        val binding: UserProfileBinding =
            DataBindingUtil.inflate(inflater, R.layout.item_message, parent, false)

        return MessageViewHolder(binding)
    }

    override fun bindItemViewHolder(
        holder: RecyclerView.ViewHolder, position: Int,
        item: RoomItemModel,
    ) {
        // The cast holds because createItemViewHolder only ever creates MessageViewHolder.
        val messageViewHolder = holder as MessageViewHolder
        messageViewHolder.bind(item)
    }

    inner class MessageViewHolder(private val binding: UserProfileBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * View references are looked up once per holder and reused across binds.
         */
        private val profilePicture: CircularImageView = binding.profilePictureImageView
        private val nameText: TextView = binding.nameTextView
        private val messageText: TextView = binding.messageTextView
        private val unreadCountText: TextView = binding.unreadCountTextView
        private val timeText: TextView = binding.timeTextView
        private val countLayout: ConstraintLayout = binding.countLayout

        fun bind(item: RoomItemModel) {
            // A new listener object is set on each bind, so the click reports the item now shown
            // and not the one the holder first displayed.
            binding.root.setOnClickListener(
                ItemClickListener(
                    this@MessageListAdapter,
                    item
                )
            )
            bindDetails(
                item.name,
                item.isGroup,
                item.latestComment,
                item.pictureUrl,
                item.unreadCount
            )
        }

        private fun bindDetails(
            name: String,
            isGroup: Boolean,
            comment: QiscusComment?,
            pictureUrl: String,
            unreadCount: Int,
        ) {
            nameText.text = name
            // Glide.with(itemView) ties the load to the row view's lifecycle; both branches crop
            // to a circle and differ only in placeholder.
            val imageViewRequest =
                Glide.with(itemView).load(pictureUrl)

            if (isGroup) {
                imageViewRequest.placeholder(R.drawable.group_icon).apply(RequestOptions.circleCropTransform())
                    .into(profilePicture)
            } else {
                imageViewRequest.placeholder(R.drawable.profile_image_placeholder)
                    .apply(RequestOptions.circleCropTransform())
                    .into(profilePicture)
            }

            // Without a comment, or when id is not positive, the preview and time lines collapse.
            // Otherwise the row keeps only the name.
            if (comment == null || comment.id <= 0) {
                messageText.visibility = View.GONE
                timeText.visibility = View.GONE
            } else {
                messageText.visibility = View.VISIBLE
                timeText.visibility = View.VISIBLE
            }

            // This repeats the visibility test above, so text is built only when the preview line
            // is visible; otherwise both texts are cleared so a reused holder shows no old
            // preview.
            if (comment != null && comment.id > 0) {
                val senderPrefix = if (comment.isMyComment) {
                    "You: "
                } else {
                    // Only the text before the first space of the sender name is kept, e.g. sender
                    // "Ann Lee" gives "Ann: "; a name with no space is used whole.
                    val name = comment.sender.split(" ".toRegex()).toTypedArray()[0]
                    "$name: "
                }

                var latestMsg = senderPrefix + comment.message

                val type: QiscusComment.Type? = comment.type

                // An image comment replaces the message body with a fixed label but keeps the
                // sender prefix, e.g. "You: 📷 send an image".
                if (type === QiscusComment.Type.IMAGE) {
                    latestMsg = "$senderPrefix📷 send an image"
                }

                messageText.text = latestMsg
                timeText.text = comment.time.getRelativeTime()
            } else {
                messageText.text = ""
                timeText.text = ""
            }

            // The count text is always set, but the badge shows only when unreadCount > 0; for
            // example, 0 hides it, while 3 shows "3" next to a bold name.
            unreadCountText.text = String.format("%d", unreadCount)
            val hasUnread = unreadCount > 0
            countLayout.visibility = if (hasUnread) View.VISIBLE else View.GONE

            nameText.typeface = if (hasUnread) Typeface.DEFAULT_BOLD else Typeface.DEFAULT

            // Preview and time share one color resource, chosen by the unread state.
            val color = if (hasUnread) R.color.colorBlue else R.color.colorDarkGrey
            messageText.setTextColorRes(color)
            timeText.setTextColorRes(color)
        }

        /**
         * Holds the adapter explicitly and reads sender.listener when clicked, so a null listener
         * makes the click do nothing.
         */
        private inner class ItemClickListener(
            private val sender: MessageListAdapter,
            private val item: RoomItemModel,
        ) : View.OnClickListener {
            override fun onClick(view: View) {
                sender.listener?.onItemClick(item)
            }
        }
    }

    companion object {
        private val DIFF_CALLBACK =
            object : DiffUtil.ItemCallback<RoomItemModel>() {
                override fun areContentsTheSame(
                    oldItem: RoomItemModel,
                    newItem: RoomItemModel,
                ): Boolean =
                    oldItem == newItem

                // uniqueKey identifies a room across list updates; areContentsTheSame then uses
                // RoomItemModel equality to decide whether the row is rebound.
                override fun areItemsTheSame(
                    oldItem: RoomItemModel,
                    newItem: RoomItemModel,
                ): Boolean =
                    oldItem.uniqueKey == newItem.uniqueKey
            }
    }
}
