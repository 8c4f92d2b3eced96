/*
 * Renders paged GmqEvent cards. bind fills each card in fixed steps: click forwarding, name and
 * logo, then either a mastery count or a badge progress icon depending on the event type. Next
 * come a background and status line chosen by whether the countdown text is null, and finally a
 * check-in line driven by the check-in countdown. The three status colors are parsed once per
 * adapter and reused for every row.
 */
package adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.GmqEventChallengeItemBinding
import com.evsaria.core.util.HexColor
import com.evsaria.core.util.extensions.loadImageWithPlaceholder
import com.evsaria.core.util.extensions.setProgressIcon
import com.evsaria.program.ssp.gmq.model.GmqEventType
import com.evsaria.program.ssp.model.GmqEvent
import com.evsaria.ssp.R
import com.evsaria.util.DefaultPagedAdapter

class GmqEventAdapter : DefaultPagedAdapter<GmqEvent>(diffCallback) {

    private val redColor = HexColor("#ff0838").color
    private val greenColor = HexColor("#35cc61").color
    private val greyColor = HexColor("#a0a0a0").color

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int, inflater: LayoutInflater): RecyclerView.ViewHolder {
        GmqEventChallengeItemBinding.inflate(inflater, parent, false).let {
            return GmqEventViewHolder(it)
        }
    }

    override fun bindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int, item: GmqEvent) {
        (holder as GmqEventViewHolder).bind(item)
    }

    inner class GmqEventViewHolder(
        private val view: GmqEventChallengeItemBinding,
    ) : RecyclerView.ViewHolder(view.root) {
        private val context: Context = view.root.context
        fun bind(item: GmqEvent) {
            view.apply {
                item.apply {
                    // Inside item.apply, this is the GmqEvent, so the click passes the event
                    // itself to the base adapter's listener if one is set.
                    root.setOnClickListener { getListener()?.onItemClick(this) }
                    nameTextView.text = nameOrEmpty
                    logoImageView.loadImageWithPlaceholder(logoOrEmpty, R.drawable.ic_badge_mastery)
                    masteryCountTextView.apply {
                        // The mastery count shows only for challenge events and the progress icon
                        // below shows only for the rest, so exactly one of the two is visible.
                        visibility = if (type == GmqEventType.challenge.query) View.VISIBLE else View.GONE
                        text = context.getString(R.string.gmq_mastery_count,
                            userBadgeOrZero, badgeGoalOrZero)
                    }
                    progressImageView.setProgressIcon(
                        when (badgeTypeOrZero) {
                            1 -> R.drawable.ic_badge_star_outline_white
                            2 -> R.drawable.ic_badge_diamond_outline_white
                            3 -> R.drawable.ic_badge_mastery
                            4 -> R.drawable.ic_badge_win
                            else -> R.drawable.ic_tournament_lock
                        }
                    )
                    progressImageView.visibility =
                        if (type != GmqEventType.challenge.query) View.VISIBLE else View.GONE

                    // A null countdown text gives the card the challenge background drawable,
                    // while a non-null countdown text gives it plain white.
                    if (countdownFormatter.text == null) {
                        backgroundView.background = ContextCompat.getDrawable(context,
                            R.drawable.ic_gmq_event_challenge_background)
                    } else {
                        backgroundView.setBackgroundColor(ContextCompat.getColor(context, R.color.white))
                    }

                    // This is a var because a null countdown is replaced by the in-progress label
                    // below.
                    var statusText = countdownFormatter.text
                    val statusIcon: Int
                    val statusColor: Int
                    // Example: null text gives the in-progress label with the info icon in red,
                    // while any non-null text keeps that text with the timer icon in green.
                    if (statusText == null) {
                        statusIcon = R.drawable.ic_tournament_info
                        statusText = context.getString(R.string.in_progress)
                        statusColor = redColor
                    } else {
                        statusColor = greenColor
                        statusIcon = R.drawable.ic_timer_small
                    }

                    statusTextView.apply {
                        // Only the start drawable is set; the zeros clear the top, end and bottom
                        // drawables.
                        setCompoundDrawablesRelativeWithIntrinsicBounds(
                            statusIcon, 0, 0, 0)
                        text = statusText
                        setTextColor(statusColor)
                    }
                    checkInTextView.apply {
                        val checkInIcon: Int
                        val checkInText: String
                        val checkInTextColor: Int
                        // A non-zero check-in countdown marks check-in as ongoing, with a grey
                        // label and its icon. Zero gives empty text with a white card drawable and
                        // white text.
                        if (checkinCountdownOrZero != 0L) {
                            visibility = View.VISIBLE
                            checkInIcon = R.drawable.ic_check_in_ongoing
                            checkInText = context.getString(R.string.check_in_ongoing)
                            checkInTextColor = greyColor
                        } else {
                            checkInIcon = R.drawable.background_gmq_event_card_white
                            checkInTextColor = HexColor("#ffffff").color
                            checkInText = ""
                        }
                        setCompoundDrawablesRelativeWithIntrinsicBounds(checkInIcon, 0, 0, 0)
                        text = checkInText
                        setTextColor(checkInTextColor)
                    }
                }
            }
        }
    }
    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<GmqEvent>() {
            override fun areItemsTheSame(oldItem: GmqEvent, newItem: GmqEvent): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: GmqEvent, newItem: GmqEvent): Boolean {
                return oldItem.id == newItem.id
            }
        }
    }
}
