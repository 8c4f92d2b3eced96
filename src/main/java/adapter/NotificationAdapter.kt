package adapter

import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.TrainBattleNotificationBinding
import app.model.GameNotification
import com.evsaria.core.util.extensions.loadImage
import com.evsaria.ssp.R

/**
 * The game's notifications (battle settings, notifications tab), a page at a time: the picture of
 * who or what it is about, its message and how long ago it came.
 */
class NotificationAdapter : PagedListAdapter<GameNotification, NotificationAdapter.NotificationViewHolder>(diffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotificationViewHolder =
        NotificationViewHolder(TrainBattleNotificationBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: NotificationViewHolder, position: Int) {
        // A page still loading leaves its row empty.
        getItem(position)?.let { holder.bind(it) }
    }

    class NotificationViewHolder(private val binding: TrainBattleNotificationBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: GameNotification) {
            binding.iconImageView.loadImage(item.logoUrl, R.drawable.profile_image_placeholder) // user_profile_image
            binding.messageHtmlTextView.text = item.message // notification_message
            binding.titleHtmlTextView.text = relativeTime(item.createdAt) // notification_time
        }

        /** "5 minutes ago" and the like; the server's time may come in seconds or milliseconds. */
        private fun relativeTime(createdAt: Long): CharSequence {
            val millis = if (createdAt in 1 until 100_000_000_000L) createdAt * 1000 else createdAt
            return DateUtils.getRelativeTimeSpanString(millis, System.currentTimeMillis(), DateUtils.MINUTE_IN_MILLIS)
        }
    }

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<GameNotification>() {
            override fun areItemsTheSame(oldItem: GameNotification, newItem: GameNotification) = oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: GameNotification, newItem: GameNotification) = oldItem == newItem
        }
    }
}
