/*
 * Shows a paged list of notifications, each row with a message, a smart-formatted time, a small
 * icon, a large image and either an action button or a row click. Clicks go to the fragment's
 * interaction listener. The paging base class diffs lists with diffCallback: rows are the same
 * item when ids match and unchanged when the objects are equal. bind resets the button and row
 * click, fills the text and icons, then picks the image and finally the action, so a recycled
 * holder carries nothing over from its previous notification. With a null listener, every click
 * does nothing.
 */
package app.notifications.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.evsaria.R
import com.evsaria.core.util.DateUtils2
import com.evsaria.notifications.NotificationUtil
import com.evsaria.notifications.data.entity.Notification
import com.evsaria.notifications.fragment.NotificationsFragment
import com.evsaria.util.image.ImageUtil

class NotificationListAdapter(
    private val listener: NotificationsFragment.OnFragmentInteractionListener?
) : PagedListAdapter<Notification, NotificationListAdapter.NotificationViewHolder>(diffCallback) {

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<Notification>() {
            override fun areContentsTheSame(oldItem: Notification, newItem: Notification) =
                    oldItem == newItem

            override fun areItemsTheSame(oldItem: Notification, newItem: Notification) =
                    oldItem.id == newItem.id
        }
    }

    /**
     * Ids come from the notification id. When getItem gives null for the position, the base class id is
     * used.
     */
    override fun getItemId(position: Int) = getItem(position)?.id?.toLong() ?: super.getItemId(position)

    override fun onBindViewHolder(holder: NotificationViewHolder, position: Int) {
        // When getItem gives null, the holder is left unbound for this pass.
        getItem(position)?.let { holder.bind(it) }
    }

    /**
     * Rows are inflated with the parent for layout params but not attached, because RecyclerView
     * attaches them itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int)= NotificationViewHolder(LayoutInflater.from(parent.context)
            .inflate(R.layout.item_notification_list, parent, false))

    override fun getItemViewType(position: Int) = position

    inner class NotificationViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        private val context = view.context
        /**
         * The views are looked up once per holder and reused for every notification bound to it.
         */
        private val message = view.findViewById<TextView>(R.id.message)
        private val timeStamp = view.findViewById<TextView>(R.id.time_stamp)
        private val logo = view.findViewById<ImageView>(R.id.logo)
        private val smallIcon = view.findViewById<ImageView>(R.id.small_icon)
        private val actionButton = view.findViewById<Button>(R.id.action_button)

        private fun bindAction(notification: Notification) {
            // The checks run in order and the first match wins. requestType "UserProfile" is
            // tested before any event, so a profile notification whose event is
            // "SubscriptionReminder" still gets the edit-profile button. Only when no button is
            // shown does the whole row become clickable.
            if (notification.requestType == "UserProfile") {
                actionButton.run {
                    visibility = View.VISIBLE
                    text = context.getString(R.string.edit_profile)
                    setOnClickListener { onEditProfileClick(it) }
                }
            } else if (notification.event == "SubscriptionReminder" || notification.event == "SubscriptionExpired") {
                actionButton.run {
                    visibility = View.VISIBLE
                    text = context.getString(R.string.subscribe)
                    setOnClickListener { onSubscribeClick(notification, it) }
                }
            } else if (notification.event == "TournamentCheckinStarted" || notification.event == "TournamentCheckinReminder") {
                actionButton.run {
                    visibility = View.VISIBLE
                    text = context.getString(R.string.check_in)
                    setOnClickListener { onCheckInClick(notification, it) }
                }
            } else {
                bindItemClick(notification)
            }
        }

        private fun onEditProfileClick(view: View) {
            // The edit-profile button only asks the listener for a refresh; the clicked view is
            // not used.
            listener?.onRefreshRequested()
        }

        private fun onSubscribeClick(notification: Notification, view: View) {
            listener?.onNotificationSelected(notification)
        }

        private fun onCheckInClick(notification: Notification, view: View) {
            listener?.onNotificationSelected(notification)
        }

        private fun bindItemClick(notification: Notification) {
            itemView.setOnClickListener { onItemClick(notification, it) }
        }

        private fun onItemClick(notification: Notification, view: View) {
            // Only these five request types react to a row click. Any other type, such as
            // "UserProfile" or "Friends", leaves the click with no effect. "Community" and
            // "Messaging" pass on the event name and the whole payload.
            when (notification.requestType) {
                "Program", "Mastery" -> listener?.onNotificationSelected(notification)
                "Wallet" -> listener?.onDismissRequested()
                "Community" -> listener?.onSubscriptionRequested(notification.event, notification.payload)
                "Messaging" -> listener?.onEventTriggered(notification.event, notification.payload)
            }
        }
        /**
         * Runs at the start of every bind, so a button or row listener set for an earlier
         * notification is cleared before the new one sets its own.
         */
        private fun resetActions() {
            actionButton.visibility = View.GONE
            itemView.setOnClickListener(null)
        }

        private fun bindImage(notification: Notification) {
            when {
                // The request-type list is checked before the event list, so a "Community"
                // notification with a "BattleInvite" event loads profile_url, not
                // player_profile_url. A missing payload key passes null to loadImage along with
                // the placeholder. When neither list matches, the fixed icon for the request type
                // is used.
                notification.requestType in listOf("Community", "Messaging", "UserProfile", "Friends") -> {
                    ImageUtil.loadImage(
                            context, logo,
                            notification.payload["profile_url"] as String?,
                            R.drawable.profile_image_placeholder
                    )
                }
                notification.event in listOf("BattleInvite", "BattleInviteAccepted", "BattleInviteDeclined") -> {
                    ImageUtil.loadImage(
                            context, logo,
                            notification.payload["player_profile_url"] as String?,
                            R.drawable.profile_image_placeholder
                    )
                }
                else -> logo.setImageResource(
                        NotificationUtil.getNotificationIcon(notification.requestType)
                )
            }
        }

        fun bind(notification: Notification) {
            resetActions()

            message.text = notification.message
            timeStamp.text = DateUtils2.formatSmartDate(context, notification.createdDate)
            smallIcon.setImageResource(NotificationUtil.getSmallIcon(notification.requestType))

            bindImage(notification)
            bindAction(notification)
        }
    }
}
