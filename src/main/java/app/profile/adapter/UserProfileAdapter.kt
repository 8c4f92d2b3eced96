/*
 * Shows a paged list of game notifications on top of DefaultPagedAdapter. Each row has a circular
 * logo, the message, and how long ago the notification was created. Rows are the same item when
 * ids match and unchanged when the objects are equal.
 */
package app.profile.adapter

import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.TrainBattleNotificationBinding
import app.model.GameNotification
import com.evsaria.core.util.extensions.loadCircleImage
import com.evsaria.util.DefaultPagedAdapter

class UserProfileAdapter : DefaultPagedAdapter<GameNotification>(diffCallback) {

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<GameNotification>() {
            override fun areContentsTheSame(oldItem: GameNotification, newItem: GameNotification) = oldItem == newItem
            override fun areItemsTheSame(oldItem: GameNotification, newItem: GameNotification) = oldItem.id == newItem.id
        }
    }

    override fun bindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int, item: GameNotification) {
        // The cast holds for holders made by createItemViewHolder below; a holder of any other
        // type throws ClassCastException.
        val viewHolder = holder as UserProfileViewHolder
        viewHolder.bind(item)
    }

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int, inflater: LayoutInflater): UserProfileViewHolder {
        val binding = TrainBattleNotificationBinding.inflate(inflater, parent, false)
        return UserProfileViewHolder(binding)
    }

    inner class UserProfileViewHolder(private val binding: TrainBattleNotificationBinding)
        : RecyclerView.ViewHolder(binding.root) {

        private val context = binding.root.context

        fun bind(item: GameNotification) {
            binding.iconImageView.loadCircleImage(item.logoUrl)
            binding.messageHtmlTextView.text = item.message
            // The title view shows a relative time, not a title. getRelativeTimeSpanString treats
            // createdAt as epoch milliseconds and compares it with the current time, giving text
            // such as "5 minutes ago".
            binding.titleHtmlTextView.text = DateUtils.getRelativeTimeSpanString(item.createdAt)
        }
    }
}
